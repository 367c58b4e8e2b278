// Stands in for the Google Mobile Ads SDK's setup and flags; none of it reaches an ad service.
package c.b.b.a.e;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c.b.b.a.a.x.c_2;

import java.util.ArrayList;
import java.util.List;

public final class a {
    public static class b0 {
        public static final r<Boolean> M2 = new r<>(Boolean.FALSE);

        public static void a(Context context) {
        }

        public <T> T a(r<T> flag) {
            return flag.a;
        }
    }

    public static class r<T> {
        public final T a;

        public r(T a) {
            this.a = a;
        }
    }

    public static class ui2 {
        public static final ui2 j = new ui2();
        public final b0 f = new b0();
    }

    public static class bk2 {
        public void m1(il2.a_2 listener) throws RemoteException {
        }

        public void r3(na adapter) throws RemoteException {
        }

        public void w0() throws RemoteException {
        }

        public void k6(String appId, c.b.b.a.c.b_2<hl2> initTask) throws RemoteException {
        }
    }

    public static class ha {
        public static ha b;

        public void a(Context context, String appId) {
        }
    }

    public static class hl2 {
        public hl2(il2 manager, Context context) {
        }
    }

    public static class il2 {
        private static final il2 instance = new il2();
        public final Object b = new Object();
        public final List<c_2> a = new ArrayList<>();
        public boolean d;
        public boolean e;
        public bk2 c_4;
        public jl2 h;

        public static il2 e() {
            return instance;
        }

        public void a() {
        }

        public String b() {
            return "1.0.1";
        }

        public void d(Context context) {
            this.c_4 = new bk2();
        }

        public final class a_2 {
            public a_2(Object unused) {
            }
        }
    }

    public static class jl2 {
        public jl2(il2 manager) {
        }
    }

    public static class kl2 implements Runnable {
        public kl2(il2 manager, c_2 listener) {
        }

        @Override
        public void run() {
        }
    }

    public static class na {
    }

    public static class tj {
        public static final Handler b = new Handler(Looper.getMainLooper());
    }
}
