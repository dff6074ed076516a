/*
 * Builds the JSON request body for a Tabby payment from the current user in MyApp.USER, an Order
 * and a currency code. The user's details become the buyer and buyer-history parts, and the
 * order's address becomes the shipping address. Each product becomes a line item, and the order
 * itself also becomes a single order-history entry. Gson serialises the assembled Payment, which
 * is then wrapped under a top-level "payment" key.
 */
package sa.eldarel.matajer.fragments.CartTabFragments

import android.util.Log
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import sa.eldarel.matajer.models.Order.Order
import sa.eldarel.matajer.models.Product
import sa.eldarel.matajer.models.tabby.Buyer
import sa.eldarel.matajer.models.tabby.BuyerHistory
import sa.eldarel.matajer.models.tabby.BuyerOrderHistory
import sa.eldarel.matajer.models.tabby.Item
import sa.eldarel.matajer.models.tabby.ItemOrderHistory
import sa.eldarel.matajer.models.tabby.OrderHistory
import sa.eldarel.matajer.models.tabby.Payment
import sa.eldarel.matajer.models.tabby.ShippingAddress
import sa.eldarel.matajer.models.tabby.ShippingAddressPayment
import sa.eldarel.matajer.utility.MyApp
import sa.eldarel.matajer.utility.log

class TabbyPaymentController {
    companion object {
        /**
         * Reads the user and the clock on every call, so the result depends on who is logged in
         * and when it runs; orderNumber becomes the Tabby reference_id.
         */
        fun getBody(orderNumber: String, order: Order,currency:String): String {
            log("$$$$$$$ currency " + currency)
            val  user = MyApp.USER
            // The 'Z' is a literal, so the output reads correctly only because the time zone is
            // set to UTC on the next line.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            // A null firstName turns into the text "null" through toString(), and the replace then
            // leaves an empty name.
            val buyer = Buyer(
                name = user.firstName.toString().replace("null",""),
                phone = user.mobile,
                email = user.email.orEmpty()
            )
            val buyerHistory =
                BuyerHistory(
                    registered_since = "2021-01-05T17:45:17+00:00"
                )
            val buyerOrderHistory = BuyerOrderHistory(
                name = user.firstName.toString().replace("null",""),
                phone = user.mobile
            )

            // The same address details fill two model types: this one goes into the order history
            // and the next one into the payment.
            val shippingAddress =
                ShippingAddress(
                    address = order.address.details,
                    city = order.address.city.name
                )
            val shippingAddressPayment =
                ShippingAddressPayment(
                    address = order.address.details,
                    city = order.address.city.name
                )

            val itemsList = arrayListOf<Item>()
            val itemHistoryList = arrayListOf<ItemOrderHistory>()
            // Each product gives one Item, and the next loop gives a matching ItemOrderHistory, so
            // both lists keep the products' order and size. For example, a count of 2.0 becomes 2.
            for (pro in order.products) {
                itemsList.add(Item(pro.count.toInt(), pro.id.toString(), pro.name,pro.price))
            }
            for (pro in order.products) {
                itemHistoryList.add(ItemOrderHistory(pro.count.toInt(), pro.id.toString(),pro.name,pro.price))
            }

            val orderItem =
                sa.eldarel.matajer.models.tabby.Order(
                    items = itemsList,
                    reference_id = orderNumber
                )

            // The history holds exactly one entry, describing this order as purchased now, paid
            // "cod", with status "unknown".
            val orderHistoryList = arrayListOf<OrderHistory>()
            orderHistoryList.add(
                OrderHistory(
                    amount = order.grandTotal,
                    buyer_history = buyerOrderHistory,
                    items = itemHistoryList,
                    payment_method = "cod",
                    purchased_at = dateFormat.format(Date()),
                    shipping_address = shippingAddress,
                    status = "unknown"
                )
            )

            // The amount is grandTotal as-is, and the same value appears in the order-history
            // entry.
            val paymentItem =
                Payment(
                    amount = order.grandTotal,
                    buyer = buyer,
                    buyer_history =buyerHistory ,
                    currency = currency,
                    order =orderItem ,
                    order_history = orderHistoryList,
                    shipping_address =shippingAddressPayment,
                )
            val paymentJson = Gson().toJson(paymentItem)

            // The body holds the buyer's name, phone, email and address: only its order reference is logged.
            Log.e(">>> \n", "payment body built for order $orderNumber")

            // trimIndent strips the shared leading spaces, which leaves {"payment": <json>} over
            // three lines.
            return """
                {
                "payment" : $paymentJson
                }
            """.trimIndent()
        }

    }
}
