/*
 * Holds typed references to the views of the fragment_nav5_account layout, whose root must be a
 * NestedScrollView. Callers either inflate the layout with one of the two inflate methods or pass
 * an already inflated tree to bind. Both paths end in bind, which looks up each child by its
 * resource ID and passes the results to the private constructor. If any lookup returns null, bind
 * throws before a binding object exists, so a returned instance has every field non-null. The
 * fields are final, so views added to or swapped into the tree later are not picked up.
 */
package sa.eldarel.matajer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import sa.eldarel.matajer.R;

public final class FragmentNav5AccountBinding implements ViewBinding {
  /**
   * The root view is kept private and reached only through getRoot. The public container field
   * refers to this same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView badgeNotificationCount;

  /**
   * This is not a separate child: bind sets it to the root view itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final ImageView imgFb;

  @NonNull
  public final ImageView imgInsta;

  @NonNull
  public final ImageView imgNavIcon;

  @NonNull
  public final ImageView imgNotifications;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final ImageView imgSnap;

  @NonNull
  public final ImageView imgTiktok;

  @NonNull
  public final ImageView imgTwitter;

  @NonNull
  public final LinearLayout layoutAddresses;

  @NonNull
  public final LinearLayout layoutLogout;

  @NonNull
  public final LinearLayout layoutOrders;

  @NonNull
  public final LinearLayout layoutSettings;

  @NonNull
  public final LinearLayout layoutSignIn;

  @NonNull
  public final LinearLayout layoutUserFrom;

  @NonNull
  public final TextView lblContactUs;

  @NonNull
  public final TextView lblMyAccount;

  @NonNull
  public final TextView lblNavTitle;

  @NonNull
  public final TextView lblPages;

  @NonNull
  public final TextView lblUserFrom;

  @NonNull
  public final TextView lblUserName;

  @NonNull
  public final TextView lblWelcom;

  @NonNull
  public final ImageView ma3roofLogo;

  @NonNull
  public final RecyclerView navMoreRecycle1;

  @NonNull
  public final RecyclerView navMoreRecycle2;

  @NonNull
  public final RecyclerView navPagesRecycle;

  @NonNull
  public final ImageView unreadIv;

  private FragmentNav5AccountBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView badgeNotificationCount, @NonNull NestedScrollView container,
      @NonNull ImageView imgFb, @NonNull ImageView imgInsta, @NonNull ImageView imgNavIcon,
      @NonNull ImageView imgNotifications, @NonNull ImageView imgSettings,
      @NonNull ImageView imgSnap, @NonNull ImageView imgTiktok, @NonNull ImageView imgTwitter,
      @NonNull LinearLayout layoutAddresses, @NonNull LinearLayout layoutLogout,
      @NonNull LinearLayout layoutOrders, @NonNull LinearLayout layoutSettings,
      @NonNull LinearLayout layoutSignIn, @NonNull LinearLayout layoutUserFrom,
      @NonNull TextView lblContactUs, @NonNull TextView lblMyAccount, @NonNull TextView lblNavTitle,
      @NonNull TextView lblPages, @NonNull TextView lblUserFrom, @NonNull TextView lblUserName,
      @NonNull TextView lblWelcom, @NonNull ImageView ma3roofLogo,
      @NonNull RecyclerView navMoreRecycle1, @NonNull RecyclerView navMoreRecycle2,
      @NonNull RecyclerView navPagesRecycle, @NonNull ImageView unreadIv) {
    this.rootView = rootView;
    this.badgeNotificationCount = badgeNotificationCount;
    this.container = container;
    this.imgFb = imgFb;
    this.imgInsta = imgInsta;
    this.imgNavIcon = imgNavIcon;
    this.imgNotifications = imgNotifications;
    this.imgSettings = imgSettings;
    this.imgSnap = imgSnap;
    this.imgTiktok = imgTiktok;
    this.imgTwitter = imgTwitter;
    this.layoutAddresses = layoutAddresses;
    this.layoutLogout = layoutLogout;
    this.layoutOrders = layoutOrders;
    this.layoutSettings = layoutSettings;
    this.layoutSignIn = layoutSignIn;
    this.layoutUserFrom = layoutUserFrom;
    this.lblContactUs = lblContactUs;
    this.lblMyAccount = lblMyAccount;
    this.lblNavTitle = lblNavTitle;
    this.lblPages = lblPages;
    this.lblUserFrom = lblUserFrom;
    this.lblUserName = lblUserName;
    this.lblWelcom = lblWelcom;
    this.ma3roofLogo = ma3roofLogo;
    this.navMoreRecycle1 = navMoreRecycle1;
    this.navMoreRecycle2 = navMoreRecycle2;
    this.navPagesRecycle = navPagesRecycle;
    this.unreadIv = unreadIv;
  }

  /**
   * Satisfies ViewBinding with the narrower NestedScrollView return type, so callers can use
   * scroll-view methods on the root without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater builds no
   * LayoutParams from the root's layout_ attributes, so the root has none until a container
   * supplies its own.
   */
  @NonNull
  public static FragmentNav5AccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards, so the parent is used
   * only to build the root's layout params. When attachToParent is true the parent must not be
   * null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentNav5AccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nav5_account, parent, false);
    if (attachToParent) {
      // The root is added to the parent before bind runs, so an attached root is already in place
      // when the lookups happen.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order inside the labeled block missingId. Each step stores the
   * ID in id before calling findViewById, so a null result can break straight out with id still
   * naming the missing view. Example: if img_insta is absent, the break skips every later lookup,
   * id holds R.id.img_insta, and the message ends with the app package followed by :id/img_insta.
   * Only the first missing view is reported.
   */
  @NonNull
  public static FragmentNav5AccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge_notification_count;
      TextView badgeNotificationCount = rootView.findViewById(id);
      if (badgeNotificationCount == null) {
        break missingId;
      }

      // This cast has no type check. A root that is not a NestedScrollView throws
      // ClassCastException here rather than the missing-view error, and only after
      // badge_notification_count was found.
      NestedScrollView container = (NestedScrollView) rootView;

      id = R.id.img_fb;
      ImageView imgFb = rootView.findViewById(id);
      if (imgFb == null) {
        break missingId;
      }

      id = R.id.img_insta;
      ImageView imgInsta = rootView.findViewById(id);
      if (imgInsta == null) {
        break missingId;
      }

      id = R.id.img_nav_icon;
      ImageView imgNavIcon = rootView.findViewById(id);
      if (imgNavIcon == null) {
        break missingId;
      }

      id = R.id.img_notifications;
      ImageView imgNotifications = rootView.findViewById(id);
      if (imgNotifications == null) {
        break missingId;
      }

      id = R.id.img_settings;
      ImageView imgSettings = rootView.findViewById(id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.img_snap;
      ImageView imgSnap = rootView.findViewById(id);
      if (imgSnap == null) {
        break missingId;
      }

      id = R.id.img_tiktok;
      ImageView imgTiktok = rootView.findViewById(id);
      if (imgTiktok == null) {
        break missingId;
      }

      id = R.id.img_twitter;
      ImageView imgTwitter = rootView.findViewById(id);
      if (imgTwitter == null) {
        break missingId;
      }

      id = R.id.layout_addresses;
      LinearLayout layoutAddresses = rootView.findViewById(id);
      if (layoutAddresses == null) {
        break missingId;
      }

      id = R.id.layout_logout;
      LinearLayout layoutLogout = rootView.findViewById(id);
      if (layoutLogout == null) {
        break missingId;
      }

      id = R.id.layout_orders;
      LinearLayout layoutOrders = rootView.findViewById(id);
      if (layoutOrders == null) {
        break missingId;
      }

      id = R.id.layout_settings;
      LinearLayout layoutSettings = rootView.findViewById(id);
      if (layoutSettings == null) {
        break missingId;
      }

      id = R.id.layout_sign_in;
      LinearLayout layoutSignIn = rootView.findViewById(id);
      if (layoutSignIn == null) {
        break missingId;
      }

      id = R.id.layout_user_from;
      LinearLayout layoutUserFrom = rootView.findViewById(id);
      if (layoutUserFrom == null) {
        break missingId;
      }

      id = R.id.lbl_contactUs;
      TextView lblContactUs = rootView.findViewById(id);
      if (lblContactUs == null) {
        break missingId;
      }

      id = R.id.lbl_myAccount;
      TextView lblMyAccount = rootView.findViewById(id);
      if (lblMyAccount == null) {
        break missingId;
      }

      id = R.id.lbl_nav_title;
      TextView lblNavTitle = rootView.findViewById(id);
      if (lblNavTitle == null) {
        break missingId;
      }

      id = R.id.lbl_pages;
      TextView lblPages = rootView.findViewById(id);
      if (lblPages == null) {
        break missingId;
      }

      id = R.id.lbl_user_from;
      TextView lblUserFrom = rootView.findViewById(id);
      if (lblUserFrom == null) {
        break missingId;
      }

      id = R.id.lbl_userName;
      TextView lblUserName = rootView.findViewById(id);
      if (lblUserName == null) {
        break missingId;
      }

      id = R.id.lbl_welcom;
      TextView lblWelcom = rootView.findViewById(id);
      if (lblWelcom == null) {
        break missingId;
      }

      id = R.id.ma3roof_logo;
      ImageView ma3roofLogo = rootView.findViewById(id);
      if (ma3roofLogo == null) {
        break missingId;
      }

      id = R.id.nav_more_recycle1;
      RecyclerView navMoreRecycle1 = rootView.findViewById(id);
      if (navMoreRecycle1 == null) {
        break missingId;
      }

      id = R.id.nav_more_recycle2;
      RecyclerView navMoreRecycle2 = rootView.findViewById(id);
      if (navMoreRecycle2 == null) {
        break missingId;
      }

      id = R.id.nav_pages_recycle;
      RecyclerView navPagesRecycle = rootView.findViewById(id);
      if (navPagesRecycle == null) {
        break missingId;
      }

      id = R.id.unread_iv;
      ImageView unreadIv = rootView.findViewById(id);
      if (unreadIv == null) {
        break missingId;
      }

      // Casts the root a second time for the private rootView field, so it is the same object as
      // container.
      return new FragmentNav5AccountBinding((NestedScrollView) rootView, badgeNotificationCount,
          container, imgFb, imgInsta, imgNavIcon, imgNotifications, imgSettings, imgSnap, imgTiktok,
          imgTwitter, layoutAddresses, layoutLogout, layoutOrders, layoutSettings, layoutSignIn,
          layoutUserFrom, lblContactUs, lblMyAccount, lblNavTitle, lblPages, lblUserFrom,
          lblUserName, lblWelcom, ma3roofLogo, navMoreRecycle1, navMoreRecycle2, navPagesRecycle,
          unreadIv);
    }
    // Reached only through a break, so id is the first lookup that returned null. getResourceName
    // turns that number into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a partial binding returned, so a caller never
    // receives an object with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
