package sa.eldarel.matajer.models.tabby

/** The shipping address of a past order in a Tabby payment's order history. */
data class ShippingAddress(val address: String?, val city: String?)
