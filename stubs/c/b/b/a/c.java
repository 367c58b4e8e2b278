// Stands in for the Google Mobile Ads SDK's object wrapper.
package c.b.b.a;

public final class c {
    public static class b_2<T> {
        public b_2(T a) {
        }
    }
}
