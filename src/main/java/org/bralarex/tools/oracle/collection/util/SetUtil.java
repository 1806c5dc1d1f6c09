/*
 * Collection-to-Set helpers: predicate searches that can also strip matches from the source,
 * copy-and-clear, de-duplication, element type conversion, random extraction and varargs set
 * building. Every search goes through search. The once/more overloads default removeAll to true,
 * so they change the caller's collection unless told otherwise. The four typed converters share
 * anyToAnySet and cast its untyped result. Results are fresh HashSets, so iteration order is not
 * the source order.
 */
package org.bralarex.tools.oracle.collection.util;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.bralarex.tools.oracle.collection.callback.SetSearchCallback;
import org.bralarex.tools.oracle.collection.callback.SetSearchCompareCallback;
import org.bralarex.tools.oracle.collection.callback.SetTypeChangeCallback;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.random.RandomUtil;

public abstract class SetUtil extends CollectionUtil {

    public static <T> T searchOnce(Collection<T> sourceCollection, SetSearchCallback<T> setSearchCallback) {
        return searchOnce(sourceCollection, setSearchCallback, true);
    }

    public static <T> T searchOnce(Collection<T> sourceCollection, SetSearchCallback<T> setSearchCallback, boolean removeAll) {
        Set<T> set = search(sourceCollection, setSearchCallback, true, removeAll);

        return EmptyUtil.isNull(set) ? null : set.iterator().next();
    }

    public static <T> Set<T> searchMore(Collection<T> sourceCollection, SetSearchCallback<T> setSearchCallback) {
        return searchMore(sourceCollection, setSearchCallback, true);
    }

    public static <T> Set<T> searchMore(Collection<T> sourceCollection, SetSearchCallback<T> setSearchCallback, boolean removeAll) {
        return search(sourceCollection, setSearchCallback, false, removeAll);
    }

    /**
     * Walks the source in iteration order and keeps the elements the callback accepts; onceOrMore
     * true stops at the first hit. removeAll uses Collection.removeAll, which drops every equal
     * element, not only the matched position: a single-hit search for a on the list [a, b, a]
     * returns {a} and leaves [b].
     */
    public static <T> Set<T> search(Collection<T> sourceCollection, SetSearchCallback<T> setSearchCallback, boolean onceOrMore, boolean removeAll) {
        Set<T> targetSet = new HashSet<>();

        for (T t : sourceCollection) {
            if (!setSearchCallback.service(t)) continue;

            targetSet.add(t);
            if (onceOrMore) break;
        }

        if (removeAll) sourceCollection.removeAll(targetSet);

        return targetSet;
    }

    /**
     * The copy is built before clear, so the set holds everything the source had. A source that
     * can't be cleared throws after the copy exists.
     */
    public static <T> Set<T> transfer(Collection<T> sourceCollection) {
        Set<T> targetSet = new HashSet<>(sourceCollection);

        sourceCollection.clear();
        return targetSet;
    }

    public static <T> Set<T> distinct(Collection<T> sourceCollection) {
        return new HashSet<>(sourceCollection);
    }

    /**
     * Takes the first remaining element as a representative, removes it, then lets searchMore
     * delete every remaining element the callback pairs with it. Each pass shrinks the source by
     * at least one, so the loop ends and the source is left empty.
     */
    public static <T> Set<T> distinct(Collection<T> sourceCollection, SetSearchCompareCallback<T> setSearchCompareCallback) {
        Set<T> targetSet = new HashSet<>();

        while (sourceCollection.size() > 0) {

            T source = sourceCollection.iterator().next();
            sourceCollection.remove(source);
            targetSet.add(source);

            searchMore(sourceCollection, target -> setSearchCompareCallback.service(source, target));
        }

        return targetSet;
    }

    public static Set<String> intToStrSet(Collection<Integer> intCollection) {
        return (Set<String>) anyToAnySet(intCollection, i -> {
            try {
                return i.toString();
            } catch (Exception e) {
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
            }
        });
    }

    /**
     * Parse failures such as NumberFormatException are rethrown as RuntimeException. Equal results
     * merge, so "1" and "01" give the single element 1.
     */
    public static Set<Integer> strToIntSet(Collection<String> strCollection) {
        return (Set<Integer>) anyToAnySet(strCollection, s -> {
            try {
                return Integer.parseInt(s);
            } catch (Exception e) {
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
            }
        });
    }

    public static Set<File> strToFileSet(Collection<String> strCollection) {
        return (Set<File>) anyToAnySet(strCollection, s -> {
            try {
                return new File(s);
            } catch (Exception e) {
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
            }
        });
    }

    public static Set<String> fileToStrSet(Collection<File> fileCollection) {
        return (Set<String>) anyToAnySet(fileCollection, file -> {
            try {
                return file.getAbsolutePath();
            } catch (Exception e) {
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
            }
        });
    }

    public static <T> Set<?> anyToAnySet(Collection<T> fromCollection, SetTypeChangeCallback<T> setTypeChangeCallback) {
        Set<Object> toSet = new HashSet<>();

        for (T t : fromCollection) toSet.add(setTypeChangeCallback.service(t));

        return toSet;
    }

    public static <T> Set<T> extract(Collection<T> collection, int quantity) {
        return extract(collection, quantity, null);
    }

    /**
     * The element count is drawn by RandomUtil.randomIntArea between 1 and the collection size,
     * and the same Random then picks the elements.
     */
    public static <T> Set<T> extract(Collection<T> collection, Random random) {
        return extract(collection, RandomUtil.randomIntArea(random, 1, collection.size()), random);
    }

    /**
     * Equal elements returned by ListUtil.extract collapse in the set, so it can hold fewer than
     * quantity.
     */
    public static <T> Set<T> extract(Collection<T> collection, int quantity, Random random) {
        return new HashSet<>(ListUtil.extract(collection, quantity, random));
    }

    public static <T> Set<T> asSet(T... ts) {
        return new HashSet<>(Arrays.asList(ts));
    }

    /**
     * Flattens one level: a Collection argument contributes its elements and anything else is
     * added as itself, so asSetX(1, a list of 2 and 3) gives {1, 2, 3}. The casts are unchecked,
     * so a mismatched type only shows up when elements are read.
     */
    public static <T> Set<T> asSetX(Object... os) {
        Set<T> set = new HashSet<>();

        for (Object o : os) {
            if (o instanceof Collection) set.addAll((Collection<T>) o);
            else set.add((T) o);
        }

        return set;
    }

}
