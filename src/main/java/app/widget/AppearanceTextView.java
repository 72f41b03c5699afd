package app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.resources.MaterialAttributes;

import com.valvanix.flashdroid.R;

/**
 * Text view that applies the line height given by a text appearance, when the theme enables it.
 */
public final class AppearanceTextView extends AppCompatTextView {
  public AppearanceTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public final void setTextAppearance(Context context, int resId) {
    super.setTextAppearance(context, resId);

    // The theme attribute defaults to true, so line height is applied unless a theme turns it off.
    if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
      TypedArray a = context.getTheme().obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
      int lineHeight = resolveDimension(getContext(), a, R.styleable.MaterialTextAppearance_android_lineHeight, R.styleable.MaterialTextAppearance_lineHeight);
      a.recycle();

      // A negative result means neither attribute was set, so the line height is left unchanged.
      if (lineHeight >= 0) {
        setLineHeight(lineHeight);
      }
    }
  }

  /**
   * Returns the first non-negative dimension among the given attribute indices, following theme
   * attribute references, or -1 if none is set.
   */
  public static int resolveDimension(Context context, TypedArray a, int... ids) {
    int dimension = -1;
    //noinspection ForLoopReplaceableByForEach
    for (int i = 0; i < ids.length && dimension < 0; i++) {
      TypedValue value = new TypedValue();
      // A value referring to a theme attribute is resolved against the current theme before
      // reading it as a size.
      if (a.getValue(ids[i], value) && (value.type == TypedValue.TYPE_ATTRIBUTE)) {
        TypedArray b = context.getTheme().obtainStyledAttributes(new int[]{value.data});
        // A referenced attribute that is missing or not a dimension gives -1, so the next index is
        // tried.
        dimension = b.getDimensionPixelSize(0, -1);
        b.recycle();
      } else {
        dimension = a.getDimensionPixelSize(ids[i], -1);
      }
    }

    return dimension;
  }
}
