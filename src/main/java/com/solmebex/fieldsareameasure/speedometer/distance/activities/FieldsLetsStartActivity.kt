/*
 * Start screen. Glide decodes the background drawable as a bitmap off the main thread and hands it
 * to LetsStartBitmapTarget, and the button opens the home screen.
 */
package com.solmebex.fieldsareameasure.speedometer.distance.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.listeners.LetsStartBitmapTarget
import com.bumptech.glide.Glide
import com.solmebex.fieldsareameasure.speedometer.distance.R

/**
 * Start screen: its background image comes through the image loader, and its button opens home.
 */
class FieldsLetsStartActivity : AppCompatActivity() {
    lateinit var constraintLayout: ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lets_start)
        // Looked up before the image load begins, so the field is set whenever the target is
        // called.
        constraintLayout = findViewById<ConstraintLayout>(R.id.constraintLayout)!!
        // Glide.with(this) ties the request to this activity's lifecycle, so the load is cancelled
        // if the activity is destroyed first.
        Glide.with(this).asBitmap().load(R.drawable.lets_start_background)
            .into(LetsStartBitmapTarget(this))
        findViewById<View>(R.id.startButton)!!.setOnClickListener {
            // This screen is not finished, so back from home returns here.
            startActivity(Intent(this, FieldsMainActivity::class.java))
        }
    }
}
