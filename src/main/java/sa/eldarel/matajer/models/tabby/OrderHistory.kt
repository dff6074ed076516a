package sa.eldarel.matajer.models.tabby

/** A past order in a Tabby payment's order history. */
data class OrderHistory(
    val amount: String?,
    val buyer_history: BuyerOrderHistory,
    val items: List<ItemOrderHistory>,
    val payment_method: String,
    val purchased_at: String,
    val shipping_address: ShippingAddress,
    val status: String
)
