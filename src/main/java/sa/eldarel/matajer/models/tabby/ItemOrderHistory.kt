package sa.eldarel.matajer.models.tabby

/** One product of a past order in a Tabby payment's order history. */
data class ItemOrderHistory(
    val quantity: Int,
    val reference_id: String,
    val title: String?,
    val unit_price: String?
)
