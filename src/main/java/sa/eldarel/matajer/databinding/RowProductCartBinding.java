/*
 * Binds the row_product_cart layout, whose root is a LinearLayout, to typed fields for its child
 * views: text labels, EditText inputs, ImageButtons, ImageViews, layouts and a nested
 * RecyclerView. Both inflate methods funnel into bind. bind resolves each view by ID, in the same
 * order the fields are declared, and hands them to the private constructor, or throws naming the
 * first ID it could not find. Unlike the slider row, every public field here is a descendant
 * looked up by ID, and the root is reachable only through getRoot.
 */
package sa.eldarel.matajer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import sa.eldarel.matajer.R;

public final class RowProductCartBinding implements ViewBinding {
  /**
   * Held privately. No public field points at the root in this class, so getRoot is the only way
   * to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout digitalProductLayout;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final TextView giftTitleTxv;

  /**
   * Declared as EditText. If gift_txv became a plain TextView in the layout, the assignment in
   * bind would fail with ClassCastException at run time, not at compile time.
   */
  @NonNull
  public final EditText giftTxv;

  @NonNull
  public final LinearLayout horizontalCounter;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final LinearLayout layoutLastprice;

  @NonNull
  public final RelativeLayout layoutOfferPrice;

  @NonNull
  public final TextView lblCurrentCurrency;

  @NonNull
  public final TextView lblCurrentPrice;

  @NonNull
  public final TextView lblPraviousCurrency;

  @NonNull
  public final TextView lblPraviousPrice;

  @NonNull
  public final TextView lblPrice;

  @NonNull
  public final TextView lblProductCat;

  @NonNull
  public final TextView lblProductDate;

  @NonNull
  public final TextView lblProductTitle;

  @NonNull
  public final TextView lblQuantity;

  /**
   * Typed as ImageView despite its lbl prefix. bind assigns the view with ID lbl_remove to it, so
   * text methods are not available on it.
   */
  @NonNull
  public final ImageView lblRemove;

  @NonNull
  public final TextView lblReservationDate;

  @NonNull
  public final TextView lblSelectedOption;

  /**
   * minus, plus and value are separate fields. Nothing in this class links the buttons to value.
   */
  @NonNull
  public final ImageButton minus;

  @NonNull
  public final ImageButton plus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText value;

  /**
   * Called only from bind, after every lookup has returned a view.
   */
  private RowProductCartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout digitalProductLayout, @NonNull LinearLayout giftLayout,
      @NonNull TextView giftTitleTxv, @NonNull EditText giftTxv,
      @NonNull LinearLayout horizontalCounter, @NonNull ImageView imgProduct,
      @NonNull LinearLayout layoutLastprice, @NonNull RelativeLayout layoutOfferPrice,
      @NonNull TextView lblCurrentCurrency, @NonNull TextView lblCurrentPrice,
      @NonNull TextView lblPraviousCurrency, @NonNull TextView lblPraviousPrice,
      @NonNull TextView lblPrice, @NonNull TextView lblProductCat, @NonNull TextView lblProductDate,
      @NonNull TextView lblProductTitle, @NonNull TextView lblQuantity, @NonNull ImageView lblRemove,
      @NonNull TextView lblReservationDate, @NonNull TextView lblSelectedOption,
      @NonNull ImageButton minus, @NonNull ImageButton plus, @NonNull RecyclerView recyclerView,
      @NonNull EditText value) {
    this.rootView = rootView;
    this.digitalProductLayout = digitalProductLayout;
    this.giftLayout = giftLayout;
    this.giftTitleTxv = giftTitleTxv;
    this.giftTxv = giftTxv;
    this.horizontalCounter = horizontalCounter;
    this.imgProduct = imgProduct;
    this.layoutLastprice = layoutLastprice;
    this.layoutOfferPrice = layoutOfferPrice;
    this.lblCurrentCurrency = lblCurrentCurrency;
    this.lblCurrentPrice = lblCurrentPrice;
    this.lblPraviousCurrency = lblPraviousCurrency;
    this.lblPraviousPrice = lblPraviousPrice;
    this.lblPrice = lblPrice;
    this.lblProductCat = lblProductCat;
    this.lblProductDate = lblProductDate;
    this.lblProductTitle = lblProductTitle;
    this.lblQuantity = lblQuantity;
    this.lblRemove = lblRemove;
    this.lblReservationDate = lblReservationDate;
    this.lblSelectedOption = lblSelectedOption;
    this.minus = minus;
    this.plus = plus;
    this.recyclerView = recyclerView;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its layout_ attributes until
   * the caller supplies them.
   */
  @NonNull
  public static RowProductCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static RowProductCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_product_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes id first and then checks the result. A null result breaks out of missingId,
   * so the code below the block knows which view was missing. Example: with lbl_price missing, the
   * twelve earlier lookups succeed, the break fires at lbl_price and the error names it.
   */
  @NonNull
  public static RowProductCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.digital_product_layout;
      LinearLayout digitalProductLayout = rootView.findViewById(id);
      if (digitalProductLayout == null) {
        break missingId;
      }

      id = R.id.gift_layout;
      LinearLayout giftLayout = rootView.findViewById(id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.gift_title_txv;
      TextView giftTitleTxv = rootView.findViewById(id);
      if (giftTitleTxv == null) {
        break missingId;
      }

      id = R.id.gift_txv;
      EditText giftTxv = rootView.findViewById(id);
      if (giftTxv == null) {
        break missingId;
      }

      id = R.id.horizontal_counter;
      LinearLayout horizontalCounter = rootView.findViewById(id);
      if (horizontalCounter == null) {
        break missingId;
      }

      id = R.id.img_product;
      ImageView imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.layout_lastprice;
      LinearLayout layoutLastprice = rootView.findViewById(id);
      if (layoutLastprice == null) {
        break missingId;
      }

      id = R.id.layout_offer_price;
      RelativeLayout layoutOfferPrice = rootView.findViewById(id);
      if (layoutOfferPrice == null) {
        break missingId;
      }

      id = R.id.lbl_current_currency;
      TextView lblCurrentCurrency = rootView.findViewById(id);
      if (lblCurrentCurrency == null) {
        break missingId;
      }

      id = R.id.lbl_current_price;
      TextView lblCurrentPrice = rootView.findViewById(id);
      if (lblCurrentPrice == null) {
        break missingId;
      }

      id = R.id.lbl_pravious_currency;
      TextView lblPraviousCurrency = rootView.findViewById(id);
      if (lblPraviousCurrency == null) {
        break missingId;
      }

      id = R.id.lbl_pravious_price;
      TextView lblPraviousPrice = rootView.findViewById(id);
      if (lblPraviousPrice == null) {
        break missingId;
      }

      id = R.id.lbl_price;
      TextView lblPrice = rootView.findViewById(id);
      if (lblPrice == null) {
        break missingId;
      }

      id = R.id.lbl_product_cat;
      TextView lblProductCat = rootView.findViewById(id);
      if (lblProductCat == null) {
        break missingId;
      }

      id = R.id.lbl_product_date;
      TextView lblProductDate = rootView.findViewById(id);
      if (lblProductDate == null) {
        break missingId;
      }

      id = R.id.lbl_product_title;
      TextView lblProductTitle = rootView.findViewById(id);
      if (lblProductTitle == null) {
        break missingId;
      }

      id = R.id.lbl_quantity;
      TextView lblQuantity = rootView.findViewById(id);
      if (lblQuantity == null) {
        break missingId;
      }

      id = R.id.lbl_remove;
      ImageView lblRemove = rootView.findViewById(id);
      if (lblRemove == null) {
        break missingId;
      }

      id = R.id.lbl_reservation_date;
      TextView lblReservationDate = rootView.findViewById(id);
      if (lblReservationDate == null) {
        break missingId;
      }

      id = R.id.lbl_selected_option;
      TextView lblSelectedOption = rootView.findViewById(id);
      if (lblSelectedOption == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageButton minus = rootView.findViewById(id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageButton plus = rootView.findViewById(id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.value;
      EditText value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // Reached only when all lookups returned views. The root is cast to LinearLayout here, the
      // first point where a root of another type would fail with ClassCastException.
      return new RowProductCartBinding((LinearLayout) rootView, digitalProductLayout, giftLayout,
          giftTitleTxv, giftTxv, horizontalCounter, imgProduct, layoutLastprice, layoutOfferPrice,
          lblCurrentCurrency, lblCurrentPrice, lblPraviousCurrency, lblPraviousPrice, lblPrice,
          lblProductCat, lblProductDate, lblProductTitle, lblQuantity, lblRemove, lblReservationDate,
          lblSelectedOption, minus, plus, recyclerView, value);
    }
    // getResourceName gives the full package:type/entry name of the failed id, and concat joins it
    // to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding, so no caller ever holds an instance with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
