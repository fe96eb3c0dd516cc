package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TaskResultBaseBinding extends ViewDataBinding {

    public final TextView contentView;
    public final ImageView appIconView;
    public final ImageView closeIconView;

    /**
     * Arguments map in order: textView to contentView, imageView to appIconView, imageView2 to
     * closeIconView.
     */
    public TaskResultBaseBinding(Object obj, View view, int i, TextView textView, ImageView imageView, ImageView imageView2) {
        super( obj, view, i );
        this.contentView = textView;
        this.appIconView = imageView;
        this.closeIconView = imageView2;
    }
}
