/*
 * Base screen tying a view model and a view binding to an activity. onCreate resolves the view
 * model class from the subclass's first type argument and sets the binding as content. It then
 * calls setupViews, sets the up button from the back stack, and relays the view model's snackbar
 * messages and states, calling observeLiveData last. Relayed states land in this activity's own
 * LiveData fields, which code holding the activity can observe.
 */
package com.rennevio.superApp.base.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.rennevio.rides.R
import com.rennevio.rides.utils.ClevertapEventHelper
import com.rennevio.rides.utils.CustomAlertDialog
import com.rennevio.superApp.base.util.internet_check.InternetChecker
import helpers.LocaleContextWrapper
import r2.ErrorCodeEvent
import w2.ErrorCodeEvent2
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>(
    val bindingFactory: (LayoutInflater) -> VB
) : AppCompatActivity() {

    protected lateinit var viewModel: VM
    val binding: VB by lazy { bindingFactory.invoke(layoutInflater) }
    val view: VB get() = binding
    val primaryState = MutableLiveData<ErrorCodeEvent>()

     lateinit var internetChecker: InternetChecker
    var clevertapHelper: ClevertapEventHelper? = null
        private set


    companion object {
        const val EMPTY_BACK_STACK = 0
    }

    override fun attachBaseContext(context: Context) {
        // Wrapping at attach time means the activity's resources come from the returned context
        // from the start, before onCreate runs.
        super.attachBaseContext(LocaleContextWrapper.wrapSaved(context))
    }

    /**
     * This method can be used in sub classes to do additional set-up for [viewModel] object before
     * activity content is visible.
     * */
    open fun setupViews() {

    }

    /** The screen observes its view model's results here, at the end of [onCreate]. */
    open fun observeLiveData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        internetChecker = InternetChecker(this)
        clevertapHelper = ClevertapEventHelper.getInstance(applicationContext)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // The class comes from the direct superclass's type arguments, so a subclass must extend
        // BaseActivity with concrete types: BaseActivity<LoginViewModel, ActivityLoginBinding>
        // yields LoginViewModel, while an extra generic layer in between makes the casts throw.
        viewModel = ViewModelProvider(this, ViewModelFactory(applicationContext))[(javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>]
        setContentView(binding.root)

        ProfileClickListener(this)

        CustomAlertDialog(this)

        setupViews()

        // Decides the up button once from the back stack present at creation, such as one restored
        // after recreation; later changes go to the listener registered below.
        if (supportFragmentManager.backStackEntryCount > EMPTY_BACK_STACK) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeButtonEnabled(true)
        } else {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.setHomeButtonEnabled(false)
        }

        supportFragmentManager.addOnBackStackChangedListener(BackStackChangedListener(this))

        viewModel.snackbarMessage.observe(this) {
            if (it != null) {
                showMessage(it, Snackbar.LENGTH_SHORT)
            }
        }


        // Only non-null values are copied, so observers of the activity's primaryState never
        // receive null from this relay.
        viewModel.primaryState.observe(this) {

            if (it != null) {
                primaryState.value = it
            }

        }

//         secondary

        viewModel.secondaryState.observe(this) {

            if (it != null) {
                secondaryState.value = it
            }

        }

        observeLiveData()


    }

    fun showMessage(text: String, length: Int) {
        Snackbar.make(
            (findViewById<View>(android.R.id.content))!!,
            text,
            length
        ).apply {
            show()
        }
    }
    val secondaryState = MutableLiveData<ErrorCodeEvent2>()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The toolbar's home arrow acts as the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * The view parameter is the snackbar anchor, while the receiver is what action gets when its
     * button is tapped.
     */
    fun View.showSnackbar(view: View, msg: String, length: Int, actionText: CharSequence?, action: (View) -> Unit) {
        val snackbar = Snackbar.make(view, msg, length)
        val view = snackbar.view
        // Lets long messages wrap instead of being cut to one line; the as? cast skips this if the
        // id is not a TextView.
        val textview = view.findViewById<View>(R.id.snackbar_text) as? TextView
        textview?.setSingleLine(false)
        // Only a non-null actionText adds an action button; both branches show the snackbar.
        if (actionText != null) {
            snackbar.setAction(actionText) { action(this@showSnackbar) }
            snackbar.show()
        }
        else {
            snackbar.show()
        }
    }
}
