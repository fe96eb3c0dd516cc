/*
 * Static helpers that apply bound values to views: text, shown-or-gone visibility, a raw-resource
 * animation and an underline paint flag.
 */
package util.view.binding.adapters;

import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The binding adapters the binding classes call from executeBindings.
 */
public final class BindingAdapters {

    public static void setText(TextView view, String text) {
        view.setText(text);
    }

    public static void setVisible(View view, boolean visible) {
        // Hidden views use GONE, so they take no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads the animation from the raw resource and starts it.
     */
    public static void setLottieAnimation(LottieAnimationView view, int rawRes) {
        view.setAnimation(rawRes);
        view.playAnimation();
    }

    /**
     * Underlines the button's text when the flag is set.
     */
    public static void setUnderline(Button button, boolean underline) {
        // With false nothing changes, so an underline set earlier stays.
        if (underline) {
            // OR adds the underline flag while keeping the paint's other flags.
            button.setPaintFlags(button.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }
}
