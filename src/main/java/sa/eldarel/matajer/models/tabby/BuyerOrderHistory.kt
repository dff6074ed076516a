package sa.eldarel.matajer.models.tabby

/** The buyer of a past order in a Tabby payment's order history. */
data class BuyerOrderHistory(val name: String, val phone: String?)
