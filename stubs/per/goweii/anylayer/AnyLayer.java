// Stand-in for AnyLayer's entry point (per.goweii.anylayer.AnyLayer): only the dialog layer the app builds.
package per.goweii.anylayer;

import android.content.Context;

public final class AnyLayer {
    private AnyLayer() {}

    public static DialogLayer dialog(Context context) {
        return new DialogLayer(context);
    }
}
