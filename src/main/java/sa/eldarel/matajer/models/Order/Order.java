/*
 * Carries an order's checkout data: payment method, coupon, delivery address, shipping method,
 * payment ids, cart products, note and grand total. It has only getters, so Gson or another
 * reflective reader fills it; the Tabby test builds one from JSON and reads its address, products
 * and grandTotal.
 */
package sa.eldarel.matajer.models.Order;

import java.util.List;

import sa.eldarel.matajer.models.DeliveryAddress;
import sa.eldarel.matajer.models.Product;
import sa.eldarel.matajer.models.ShippingMethod;

/**
 * An order as the checkout builds it.
 */
public class Order {
    private int id;
    private String paymentMethod;
    private String couponValue;
    private DeliveryAddress address;
    private ShippingMethod shippingDetails;
    private String tapId;
    private String payment_id;
    private List<Product> products;
    private String note;
    /**
     * A string such as "430.00", which the Tabby body sends unchanged as its amount.
     */
    private String grandTotal;

    public int getId() {
        return id;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public DeliveryAddress getAddress() {
        return address;
    }

    public ShippingMethod getShippingDetails() {
        return shippingDetails;
    }

    public String getTapId() {
        return tapId;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public List<Product> getProducts() {
        return products;
    }

    public String getNote() {
        return note;
    }

    public String getGrandTotal() {
        return grandTotal;
    }
}
