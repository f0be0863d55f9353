/*
 * The row's file, the action name and its map data all arrive together in one call.
 */
package app.filelist;

import java.io.File;

import model.FileMapData;

/**
 * Receives a saved file's row action: "share", "delete" or "edit".
 */
public interface FileOptionsListener {
    void onFileAction(File file, String action, FileMapData mapData);
}
