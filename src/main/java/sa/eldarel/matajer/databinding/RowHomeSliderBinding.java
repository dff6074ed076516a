/*
 * Binds the row_home_slider layout, whose root is a LinearLayout, to typed fields for a
 * SliderLayout with a PagerIndicator and a ViewPager2 with a CircleIndicator. Both inflate methods
 * end in bind, which either returns a binding with every field set or throws naming the first
 * missing ID.
 */
package sa.eldarel.matajer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;

import io.github.vejei.viewpagerindicator.indicator.CircleIndicator;

import sa.eldarel.matajer.R;

public final class RowHomeSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PagerIndicator indicator;

  @NonNull
  public final CircleIndicator indicatorSlider;

  /**
   * Refers to the root view itself, not a child. bind never looks it up, so it can never be the
   * cause of a missing-ID error.
   */
  @NonNull
  public final LinearLayout sliderLayout;

  @NonNull
  public final SliderLayout viewPager;

  @NonNull
  public final ViewPager2 viewPagerSlider;

  private RowHomeSliderBinding(@NonNull LinearLayout rootView, @NonNull PagerIndicator indicator,
      @NonNull CircleIndicator indicatorSlider, @NonNull LinearLayout sliderLayout,
      @NonNull SliderLayout viewPager, @NonNull ViewPager2 viewPagerSlider) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.indicatorSlider = indicatorSlider;
    this.sliderLayout = sliderLayout;
    this.viewPager = viewPager;
    this.viewPagerSlider = viewPagerSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent must be non-null when attachToParent is true; otherwise it only supplies layout
   * params for the root.
   */
  @NonNull
  public static RowHomeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_home_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      PagerIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicatorSlider;
      CircleIndicator indicatorSlider = rootView.findViewById(id);
      if (indicatorSlider == null) {
        break missingId;
      }

      // Taken straight from the root between two lookups and needs no null check. A root that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout sliderLayout = (LinearLayout) rootView;

      id = R.id.viewPager;
      SliderLayout viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerSlider;
      ViewPager2 viewPagerSlider = rootView.findViewById(id);
      if (viewPagerSlider == null) {
        break missingId;
      }

      return new RowHomeSliderBinding((LinearLayout) rootView, indicator, indicatorSlider,
          sliderLayout, viewPager, viewPagerSlider);
    }
    // id still holds the ID whose lookup failed. For example, it is R.id.viewPager when only the
    // SliderLayout is absent, after indicator and indicatorSlider were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
