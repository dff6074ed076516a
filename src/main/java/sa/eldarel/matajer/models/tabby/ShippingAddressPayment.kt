package sa.eldarel.matajer.models.tabby

/** The shipping address of the order a Tabby payment pays for. */
data class ShippingAddressPayment(val address: String?, val city: String?)
