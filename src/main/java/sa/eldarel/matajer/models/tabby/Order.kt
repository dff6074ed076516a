package sa.eldarel.matajer.models.tabby

/** The order a Tabby payment pays for. */
data class Order(val items: List<Item>, val reference_id: String)
