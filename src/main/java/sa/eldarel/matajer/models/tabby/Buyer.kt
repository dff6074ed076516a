package sa.eldarel.matajer.models.tabby

/** The buyer of a Tabby payment. */
data class Buyer(
    val name: String,
    val phone: String?,
    val email: String
)
