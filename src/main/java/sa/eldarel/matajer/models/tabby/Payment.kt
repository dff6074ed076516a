package sa.eldarel.matajer.models.tabby

/** The body of a Tabby checkout; property names are the keys Tabby reads. */
data class Payment(
    val amount: String?,
    val buyer: Buyer,
    val buyer_history: BuyerHistory,
    val currency: String,
    val order: Order,
    val order_history: List<OrderHistory>,
    val shipping_address: ShippingAddressPayment
)
