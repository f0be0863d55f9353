/*
 * Shows short, centred custom toasts in four styles: error, warning, info and no-internet. Each
 * style is a fixed choice of icon, background colour and text colour. The style helpers all go
 * through showToast with the shared applicationContext. That context is lateinit, so it must be
 * assigned before any helper runs; reading it earlier throws UninitializedPropertyAccessException.
 * showToast can also be called directly with any Context and resource ids.
 */
package app.dialogs

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat

object ToastUtils {
    /**
     * Context used by every style helper; it must be assigned before the first show call.
     */
    lateinit var applicationContext: Context




    @JvmStatic
    fun showError(message: String) {
        showToast(
            applicationContext,
            message,
            com.solmebex.fieldsareameasure.speedometer.distance.R.drawable.error_icon,
            com.solmebex.fieldsareameasure.speedometer.distance.R.color.error_toast_color,
            com.solmebex.fieldsareameasure.speedometer.distance.R.color.error_text_color
        )
    }

    @JvmStatic
    fun showWarning(message: String) {
        showToast(
            applicationContext,
            message,
            com.solmebex.fieldsareameasure.speedometer.distance.R.drawable.warn_icon,
            com.solmebex.fieldsareameasure.speedometer.distance.R.color.warning_toast_color,
            com.solmebex.fieldsareameasure.speedometer.distance.R.color.warning_text_color,

            )
    }

    @JvmStatic
    fun showInfo(message: String) {
        showToast(
            applicationContext,
            message,
            com.solmebex.fieldsareameasure.speedometer.distance.R.drawable.info_icon,
            com.solmebex.fieldsareameasure.speedometer.distance.R.color.info_toast_color,
            com.solmebex.fieldsareameasure.speedometer.distance.R.color.info_text_color
        )
    }

    @JvmStatic
    fun showNoInternetError() {
        showToast(
            applicationContext,
            "No Internet Connection",
            com.solmebex.fieldsareameasure.speedometer.distance.R.drawable.no_internet_icon,
            com.solmebex.fieldsareameasure.speedometer.distance.R.color.internet_error_toast_color,
            com.solmebex.fieldsareameasure.speedometer.distance.R.color.internet_error_text_color
        )
    }

    @JvmStatic
    fun showToast(
        context: Context,
        message: String,
        iconResId: Int,
        colorResId: Int,
        textColorResId: Int,
    ) {
        // Inflate the custom toast layout
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with a null parent because a toast view has no container. The layout must
        // contain toastIcon and toastMessage, or the lookups below return null and the calls on
        // them fail.
        val layout: View = inflater.inflate(
            com.solmebex.fieldsareameasure.speedometer.distance.R.layout.custom_toast_layout,
            null
        )

        // Set the icon
        val iconImageView =
            layout.findViewById<ImageView>(com.solmebex.fieldsareameasure.speedometer.distance.R.id.toastIcon)
        iconImageView.setImageResource(iconResId)

        val messageTextView =
            layout.findViewById<TextView>(com.solmebex.fieldsareameasure.speedometer.distance.R.id.toastMessage)
        messageTextView.setTextColor(ContextCompat.getColor(context, textColorResId))
        messageTextView.text = message

        // Create the toast
        val toast = Toast(context)
        // Gravity.CENTER with a y offset of 100 places the toast 100 pixels below the centre of
        // the screen.
        toast.setGravity(Gravity.CENTER, 0, 100)  // You can customize the position
        toast.duration = Toast.LENGTH_SHORT

        toast.view = layout

        // Set the background color of the toast layout
        val bgColor = ContextCompat.getColor(context, colorResId)
        // One rounded background resource is tinted with the style's colour, so it serves all four
        // styles; the !! throws if the drawable cannot be loaded.
        val drawable = ContextCompat.getDrawable(
            context,
            com.solmebex.fieldsareameasure.speedometer.distance.R.drawable.alert_dialog_round_background
        )!!
        drawable.setTint(bgColor)
        layout.background = drawable

        // Show the toast
        toast.show()
    }
}
