/*
 * Turns a tap on one of a file row's three buttons into a call on the adapter's listener. The call
 * passes the row's file, an action word and the map data parsed when the row was bound. The
 * adapter makes one instance per button on every bind. The file is looked up by position only when
 * the tap happens.
 */
package app.filelist;

import android.view.View;

import java.io.File;

import checks.Preconditions;
import model.FileMapData;

public final class FileActionListener implements View.OnClickListener {
    /**
     * 0 sends "share", 1 sends "delete", and any other value, including the 2 the adapter uses,
     * sends "edit".
     */
    public final int action;
    public final FileListAdapter adapter;
    public final int position;
    public final FileMapData mapData;

    public FileActionListener(FileListAdapter fileListAdapter, int position, FileMapData fileMapData, int action) {
        this.action = action;
        this.adapter = fileListAdapter;
        this.position = position;
        this.mapData = fileMapData;
    }

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0:
                Preconditions.checkNotNullParameter("this$0", adapter);
                Preconditions.checkNotNullParameter("$mapData", mapData);
                File file = (File) adapter.files.get(position);
                adapter.listener.onFileAction(file, "share", mapData);
                break;
            case 1:
                Preconditions.checkNotNullParameter("this$0", adapter);
                Preconditions.checkNotNullParameter("$mapData", mapData);
                file = (File) adapter.files.get(position);
                adapter.listener.onFileAction(file, "delete", mapData);
                break;
            default:
                Preconditions.checkNotNullParameter("this$0", adapter);
                Preconditions.checkNotNullParameter("$mapData", mapData);
                file = (File) adapter.files.get(position);
                adapter.listener.onFileAction(file, "edit", mapData);
                break;

        }
    }

}
