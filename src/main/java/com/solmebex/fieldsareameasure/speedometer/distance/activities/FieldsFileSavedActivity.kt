/*
 * Lists the CSV files once in onCreate, sorted by file name, and shows them through
 * FileListAdapter. The adapter reports each row action back through onFileAction. savedFiles is
 * shared: the adapter shows it and FileDeleteCallback removes from it. An empty or missing folder
 * switches the screen to its empty image.
 */
package com.solmebex.fieldsareameasure.speedometer.distance.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecordsBindingBase
import app.filelist.FileListAdapter
import app.filelist.FileOptionsListener
import app.listeners.FileDeleteCallback
import com.solmebex.fieldsareameasure.speedometer.distance.R
import factory.DialogFactory
import model.FileMapData
import java.io.File

/**
 * Saved measurements: one row per CSV file in <external files dir>/AreaDistanceMeasurement, with
 * edit (reopens the matching map screen with the file's data), share and delete.
 */
class FieldsFileSavedActivity : AppCompatActivity(), FileOptionsListener {

    lateinit var binding: RecordsBindingBase
    lateinit var adapter: FileListAdapter

    /** The adapter's rows: FileDeleteCallback removes from here before notifying the adapter. */
    @JvmField
    val savedFiles = ArrayList<File>()

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_file_saved)
        (binding.mapActionBarLayout.titleView as android.widget.TextView).text = getString(R.string.saved_files)
        binding.mapActionBarLayout.thirdView.visibility = View.GONE
        binding.mapActionBarLayout.firstView.setOnClickListener { finish() }

        // getExternalFilesDir(null) is app-specific storage that needs no storage permission.
        val directory = File(getExternalFilesDir(null), "AreaDistanceMeasurement")
        // listFiles returns null when the folder does not exist or cannot be read. The safe calls
        // then leave savedFiles empty, which leads to the empty state below.
        directory.listFiles { file -> file.isFile && file.name.endsWith(".csv") }
            ?.sortedBy { it.name }
            ?.let { savedFiles.addAll(it) }
        // The adapter keeps this same list, so changes to savedFiles must be followed by an
        // adapter notification.
        adapter = FileListAdapter(savedFiles, this)
        binding.recordsList.layoutManager = LinearLayoutManager(this)
        binding.recordsList.adapter = adapter
        // Checked only here. A list emptied later by deletes is handled through showEmptyState,
        // which is public for that use.
        if (savedFiles.isEmpty()) {
            showEmptyState()
        }
    }

    fun showEmptyState() {
        binding.recordsList.visibility = View.GONE
        binding.emptyImage.visibility = View.VISIBLE
    }

    /**
     * The action strings come from the adapter. An unknown action does nothing.
     */
    override fun onFileAction(file: File, action: String, mapData: FileMapData) {
        when (action) {
            "edit" -> {
                // A map type other than Area, Distance or Poi returns without opening any screen.
                val screen = when (mapData.type) {
                    "Area" -> FieldsAreaActivity::class.java
                    "Distance" -> FieldsDistanceActivity::class.java
                    "Poi" -> FieldsPoiActivity::class.java
                    else -> return
                }
                // The target screen reads the file's data from the "map_data" extra.
                startActivity(Intent(this, screen).putExtra("map_data", mapData))
            }

            "share" -> {
                // The authority must match a FileProvider declared for "<package>.provider".
                // getUriForFile throws IllegalArgumentException for a file outside that provider's
                // configured paths.
                val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
                val send = Intent(Intent.ACTION_SEND)
                    .setType("text/csv")
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(send, getString(R.string.poi_share_chooser)))
            }

            "delete" -> {
                val dialog = DialogFactory.create(R.layout.delete_file_dialog)
                // The row index is taken when the dialog opens, so the callback removes that
                // position from savedFiles.
                dialog.listener = FileDeleteCallback(this, file, savedFiles.indexOf(file), dialog)
                dialog.show(supportFragmentManager, "delete_file_dialog")
            }
        }
    }
}
