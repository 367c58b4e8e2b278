// Stands in for the Google Mobile Ads SDK's public types that the app names; no ad is ever fetched or shown.
package c.b.b.a;

import android.content.Context;
import android.view.View;

public final class a {
    public static class e {
        public e(a_2 builder) {
        }

        public static class a_2 {
        }
    }

    public static class f {
        public static final f f = new f();
    }

    public static class h extends View {
        public h(Context context) {
            super(context);
        }

        public void setAdSize(f size) {
        }

        public void setAdUnitId(String adUnitId) {
        }

        public void a(e request) {
        }
    }

    public static class w {
        public static class a_2 {
            public static void b3(String message) {
            }

            public static void N2(String message, Throwable error) {
            }
        }
    }

    public static class x {
        public interface b_2 {
        }

        public interface c_2 {
            void a(b_2 status);
        }
    }
}
