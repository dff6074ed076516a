package sa.eldarel.matajer.models.tabby

/** One product of the order a Tabby payment pays for. */
data class Item(
    val quantity: Int,
    val reference_id: String,
    val title: String?,
    val unit_price: String?
)
