/*
 * Sets up the change-email screen: it inflates the layout, keeps the loading overlay in the
 * inherited progressBarLoading field, and wires the back button and window insets. When the
 * launching intent has extras, they are passed unchanged to OtpFragment's factory. The resulting
 * fragment is then placed into layout_frame by a static method resolved by reflection. With no
 * extras, no fragment is added and the frame stays empty.
 */
package app.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.lang.reflect.InvocationTargetException
import kh.com.ucb.ebank.mobilebanking.R
import kh.com.ucb.ebank.mobilebanking.framework.UCBActivity

class ChangeEmailActivity : UCBActivity() {
 override fun onCreate(savedInstanceState: Bundle?) {
  super.onCreate(savedInstanceState)
  setContentView(R.layout.activity_change_email)
  progressBarLoading = findViewById<LinearLayout>(R.id.progressBarLoading)
  val arguments = intent.extras
  if (arguments != null) {
   val supportFragmentManager: FragmentManager = this.supportFragmentManager
   val companion: OtpFragment.Companion = OtpFragment.Companion
   val fragment: Fragment = companion.newInstance(arguments) as Fragment
   val forName: Class<*> = Class.forName("")
   val parameterTypes = arrayOf<Class<*>>(
    Class.forName(""),
    Class.forName(""),
    Int::class.javaPrimitiveType!!
   )
   // getDeclaredMethod also finds non-public methods, which is why access is forced before the
   // call.
   val declaredMethod = forName.getDeclaredMethod("", *parameterTypes)
   // Places the fragment into the layout frame through a reflectively resolved static method.
   try {
    declaredMethod.isAccessible = true
    // The receiver is null because the target is static; the three arguments match the three
    // parameter types looked up above.
    declaredMethod.invoke(null, supportFragmentManager, fragment, R.id.layout_frame)
   } catch (e: InvocationTargetException) {
    throw e.cause!!
   }
  }
  findViewById<LinearLayout>(R.id.btn_back).setOnClickListener { view: View? ->
   dispatchBack(
    this, view
   )
  }
  findViewById<LinearLayout>(R.id.btn_back).setOnClickListener { view: View? ->
   pressBack(
    this, view
   )
  }

  val rootView = findViewById<View>(R.id.rootContent)
  val bottomNavView = findViewById<View>(R.id.layout_frame)
  // Passes the root view and the fragment frame to the inherited inset helper.
  setupWindowInsets(rootView, bottomNavView)
 }

 companion object {
  /**
   * JvmField exposes TAG as a plain static field with no getter.
   */
  @JvmField
  val TAG: String = ""

  @JvmStatic
  fun dispatchBack(activity: ChangeEmailActivity, view: View?) {
   activity.onBackPressedDispatcher.onBackPressed()
  }

  @JvmStatic
  fun pressBack(activity: ChangeEmailActivity, view: View?) {
   activity.onBackPressed()
  }
 }
}
