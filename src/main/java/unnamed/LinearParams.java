/*
 * LinearLayout params whose three constructors just delegate to the superclass: by width and
 * height, by context and attributes, or from existing params.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class LinearParams extends LinearLayout.LayoutParams {

    public LinearParams(int width, int height) {
        super(width, height);
    }

    public LinearParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
