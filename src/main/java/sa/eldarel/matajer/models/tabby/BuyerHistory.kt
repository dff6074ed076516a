package sa.eldarel.matajer.models.tabby

/** What Tabby is told of the buyer's past with the store. */
data class BuyerHistory(val registered_since: String)
