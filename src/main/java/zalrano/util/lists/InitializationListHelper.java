/*
 * Gathers elements into one internal ArrayList, copied from varargs or a List at construction, and
 * offers add methods that return this helper so calls can be chained.
 */
package zalrano.util.lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InitializationListHelper<T> {
    private ArrayList<T> list;

    public InitializationListHelper() {
        list = new ArrayList<>();
    }

    public InitializationListHelper(@SuppressWarnings("unchecked") T... list) {
        this.list = new ArrayList<>(Arrays.asList(list));
    }

    public InitializationListHelper(List<T> list) {
        this.list = new ArrayList<>(list);
    }

    @SuppressWarnings("WeakerAccess")//public API
    public ArrayList<T> getList() {
        // Returns the internal list itself, so changes made through it also change this helper.
        return list;
    }

    public T[] getList(T[] someArray) {
        // Fills someArray if it is large enough; otherwise a new array of the same runtime type is
        // returned.
        return list.toArray(someArray);
    }

    public int size() {
        return list.size();
    }

    public InitializationListHelper<T> add(T add) {
        list.add(add);
        return this;
    }

    public InitializationListHelper<T> add(List<T> add) {
        list.addAll(add);
        return this;
    }

    @SuppressWarnings("WeakerAccess")//public API
    public InitializationListHelper<T> add(@SuppressWarnings("unchecked") T... add) {
        // Delegates to the List overload by wrapping the varargs array.
        return add(Arrays.asList(add));
    }
}
