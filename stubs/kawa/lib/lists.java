// Stand-in for Kawa 1.x's kawa.lib.lists: the list procedures the screens call.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
    public static final Procedure car = cxr("car", 0, false);
    public static final Procedure cdr = cxr("cdr", 0, true);
    public static final Procedure cadr = cxr("cadr", 1, false);
    public static final Procedure caddr = cxr("caddr", 2, false);
    public static final Procedure cadddr = cxr("cadddr", 3, false);

    /** A procedure that takes cdr count times, then car, or cdr once more when rest is true. */
    private static Procedure cxr(String name, int count, boolean rest) {
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                Pair pair = (Pair) args[0];
                for (int i = 0; i < count; i++) {
                    pair = (Pair) pair.getCdr();
                }
                return rest ? pair.getCdr() : pair.getCar();
            }

            @Override
            public String toString() {
                return name;
            }
        };
    }

    public static Pair cons(Object car, Object cdr) {
        return Pair.make(car, cdr);
    }

    public static LList reverse(LList list) {
        LList reversed = LList.Empty;
        for (Object p = list; p != LList.Empty; p = ((Pair) p).getCdr()) {
            reversed = Pair.make(((Pair) p).getCar(), reversed);
        }
        return reversed;
    }
}
