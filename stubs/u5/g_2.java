// Snackbar stand-in (Material's bar queue is not public): what the queue o_2 asks of a queued bar.
package u5;

public interface g_2 {
    void show();

    void dismiss(int event);
}
