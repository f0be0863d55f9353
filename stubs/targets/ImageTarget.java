// Adapter: Glide's CustomTarget<Bitmap> with the one-argument callbacks the code overrides
// (onResourceReady(resource), onLoadCleared()).
package targets;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class ImageTarget extends CustomTarget<Bitmap> {

    public abstract void onResourceReady(Object resource);

    public abstract void onLoadCleared();

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // Drops the transition, which Glide hands a target so it can animate the new bitmap in.
        onResourceReady((Object) resource);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        onLoadCleared();
    }
}
