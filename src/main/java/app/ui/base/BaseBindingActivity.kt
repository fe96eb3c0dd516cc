/*
 * Base for data-bound activities that also act as a MessageView: onCreate injects from the
 * application's component, runs AppCompatActivity's setup, then inflates getLayoutId() into
 * binding; snackbars anchor on the binding root, toasts use the activity, and the resource
 * variants resolve the string first.
 */
package app.ui.base

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.di.component.ComponentHolder
import app.di.component.FeatureComponent
import app.ui.base.callback.MessageView
import com.google.android.material.snackbar.Snackbar

/**
 * Injects the screen's parts, then binds its layout into [binding] before the subclass body runs.
 */
abstract class BaseBindingActivity<B : ViewDataBinding> : AppCompatActivity(), MessageView {

    lateinit var binding: B

    abstract fun getLayoutId(): Int

    open fun injectComponent(component: FeatureComponent) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so fields a subclass sets in injectComponent
        // exist for every later step; the application must implement ComponentHolder or this cast
        // throws.
        injectComponent((application as ComponentHolder).getComponent())
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
    }

    override fun showSnackbar(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun showSnackbarRes(messageRes: Int) = showSnackbar(getString(messageRes))

    override fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showToastRes(messageRes: Int) = showToast(getString(messageRes))
}
