/*
 * Checks the generated view binding classes against their layouts. inflate must return a binding
 * whose fields point to views with the expected ids and parents, and bind must fail with a clear
 * message when a required view is absent.
 */
package sa.eldarel.matajer.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sa.eldarel.matajer.R;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void eachBindingInflatesItsLayoutAndBindsItsViews() {
        FragmentNav5AccountBinding account = FragmentNav5AccountBinding.inflate(inflater);
        // The layout's root is the container view itself, so getRoot and container are the same
        // object.
        assertSame(account.getRoot(), account.container);
        assertEquals(R.id.nav_pages_recycle, account.navPagesRecycle.getId());

        RowHomeSliderBinding slider = RowHomeSliderBinding.inflate(inflater);
        assertSame(slider.getRoot(), slider.sliderLayout);
        // The slider's view pager sits directly inside the root layout.
        assertSame(slider.getRoot(), slider.viewPagerSlider.getParent());

        RowProductCartBinding cart = RowProductCartBinding.inflate(inflater);
        // The count value view sits inside horizontalCounter.
        assertSame(cart.horizontalCounter, cart.value.getParent());
        assertEquals(R.id.gift_txv, cart.giftTxv.getId());
    }

    @Test
    public void bindNamesTheViewALayoutLacks() {
        View row = inflater.inflate(R.layout.row_product_cart, null);
        View value = row.findViewById(R.id.value);
        ((ViewGroup) value.getParent()).removeView(value);
        NullPointerException missing = assertThrows(NullPointerException.class, () -> RowProductCartBinding.bind(row));
        // The message names the missing view by its full resource name: the package, then
        // id/value.
        assertEquals("Missing required view with ID: sa.eldarel.matajer:id/value", missing.getMessage());
    }
}
