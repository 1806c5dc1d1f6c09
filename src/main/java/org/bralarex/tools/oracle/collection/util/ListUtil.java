/*
 * Static helpers that query and reshape collections, many of them destructively: search, distinct,
 * extract and tree remove what they take from the source by default, so callers must pass
 * modifiable collections and expect them to shrink. The private init helper decides sharing: a
 * List argument is worked on directly, while any other collection is copied first. Search
 * underlies distinct and tree, which match elements through callbacks, and tree reads id fields by
 * converting elements to maps with FastJsonUtil.
 */
package org.bralarex.tools.oracle.collection.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import org.bralarex.tools.alibaba.fastjson.util.FastJsonUtil;
import org.bralarex.tools.oracle.collection.callback.ListSearchCallback;
import org.bralarex.tools.oracle.collection.callback.ListSearchCompareCallback;
import org.bralarex.tools.oracle.collection.callback.ListTypeChangeCallback;
import org.bralarex.tools.oracle.collection.model.Tree;
import org.bralarex.tools.oracle.collection.param.TreeParam;
import org.bralarex.tools.oracle.empty.util.EmptyUtil;
import org.bralarex.tools.oracle.empty.util.NullUtil;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;
import org.bralarex.tools.oracle.random.RandomUtil;

public abstract class ListUtil extends CollectionUtil {
    // region search

    /**
     * Returns the first matching element, or null; the match is removed from the source.
     */
    public static <T> T searchOnce(Collection<T> sourceCollection, ListSearchCallback<T> listSearchCallback) {
        return searchOnce(sourceCollection, listSearchCallback, true);
    }

    /**
     * Returns the first matching element, or null; removeAll controls whether the match is removed from the source.
     */
    public static <T> T searchOnce(Collection<T> sourceCollection,
                                   ListSearchCallback<T> listSearchCallback,
                                   boolean removeAll) {

        // Passing true for onceOrMore makes search stop at the first hit, so at most one element
        // is collected.
        List<T> list = search(sourceCollection, listSearchCallback, true, removeAll);

        if (EmptyUtil.isNull(list)) {
            return null;
        }
        return list.get(0);
    }

    /**
     * Returns all matching elements; the matches are removed from the source.
     */
    public static <T> List<T> searchMore(Collection<T> sourceCollection, ListSearchCallback<T> listSearchCallback) {
        return searchMore(sourceCollection, listSearchCallback, true);
    }

    /**
     * Returns all matching elements; removeAll controls whether the matches are removed from the source.
     */
    public static <T> List<T> searchMore(Collection<T> sourceCollection,
                                         ListSearchCallback<T> listSearchCallback,
                                         boolean removeAll) {
        return search(sourceCollection, listSearchCallback, false, removeAll);
    }


    // onceOrMore stops at the first match; removeAll removes the matches from the source
    public static <T> List<T> search(Collection<T> sourceCollection,
                                     ListSearchCallback<T> listSearchCallback,
                                     boolean onceOrMore,
                                     boolean removeAll) {

        List<T> targetList = new ArrayList<>();

        // Elements are tested in the collection's iteration order, so for a HashSet the "first"
        // match is not predictable.
        for (T t : sourceCollection) {
            if (listSearchCallback.service(t)) {
                targetList.add(t);
                if (onceOrMore) {
                    break;
                }
            }
        }

        if (removeAll) {
            // Removal goes by equals and takes every equal occurrence: searching [a, b, a] once
            // for a removes both a's from a List.
            sourceCollection.removeAll(targetList);
        }

        return targetList;
    }

    // endregion


    // region transfer

    // Moves all elements into a new list and clears the source
    public static <T> List<T> transfer(Collection<T> sourceCollection) {
        // The copy is made before clearing, so the returned list keeps every element while the
        // source ends empty.
        List<T> targetList = new ArrayList<>(sourceCollection);
        sourceCollection.clear();
        return targetList;
    }
    // endregion

    // region random

    // Returns the elements in random order; a List source is emptied
    public static <T> List<T> random(Collection<T> sourceCollection) {
        return random(ThreadLocalRandom.current(), sourceCollection);
    }

    public static <T> List<T> random(Random random, Collection<T> sourceCollection) {

        List<T> sourceList = init(sourceCollection);

        List<T> targetList = new ArrayList<>();

        while (sourceList.size() > 0) {
            // Each pass removes one element at an index chosen by RandomUtil over the current
            // size, so every element appears exactly once and the loop runs once per element.
            targetList.add(sourceList.remove(RandomUtil.randomInt(random, sourceList.size())));
        }

        return targetList;
    }

    // endregion

    // region distinct

    /**
     * Removes duplicates by hashCode and equals.
     */
    public static <T> List<T> distinct(Collection<T> sourceCollection) {
        return new ArrayList<>(SetUtil.distinct(sourceCollection));

    }


    /*
    Keeps the first element of each group that the callback judges equal.
    The source collection is emptied.
     */
    public static <T> List<T> distinct(Collection<T> sourceCollection,
                                       ListSearchCompareCallback<T> listSearchCompareCallback) {

        List<T> targetList = new ArrayList<>();

        // Each pass keeps the current first element, then searchMore removes from the source every
        // remaining element the callback pairs with it as (kept, candidate). For example [1, 11,
        // 2, 12] with "same last digit" keeps 1, drops 11, keeps 2, drops 12, giving [1, 2].
        while (sourceCollection.size() > 0) {
            T source = sourceCollection.iterator().next();

            sourceCollection.remove(source);

            targetList.add(source);

            searchMore(sourceCollection,
                    (T target) -> listSearchCompareCallback.service(source, target));
        }

        return targetList;
    }

    // endregion

    // region anyToAnyList

    public static List<String> intToStrList(Collection<Integer> intCollection) {
        // The cast holds because the callback only returns Strings; a null element throws and
        // aborts the whole list.
        return (List<String>) anyToAnyList(intCollection, (Integer i) -> {
            try {
                return i.toString();
            } catch (Exception e) {
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
            }
        });
    }

    public static List<Integer> strToIntList(Collection<String> strCollection) {
        return (List<Integer>) anyToAnyList(strCollection, (String s) -> {
            try {
                return Integer.parseInt(s);
            } catch (Exception e) {
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
            }
        });
    }

    public static List<File> strToFileList(Collection<String> strCollection) {
        return (List<File>) anyToAnyList(strCollection, (String s) -> {
            try {
                return new File(s);
            } catch (Exception e) {
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
            }
        });
    }

    public static List<String> fileToStrList(Collection<File> fileCollection) {
        return (List<String>) anyToAnyList(fileCollection, (File file) -> {
            try {
                return file.getAbsolutePath();
            } catch (Exception e) {
                throw new RuntimeException(ExceptionPrintUtil.initExceptionPrintModel(e));
            }
        });
    }


    /**
     * Results keep the source's iteration order; the list is typed List<?>, so callers cast it to
     * what their callback returns.
     */
    public static <T> List<?> anyToAnyList(Collection<T> fromCollection, ListTypeChangeCallback<T> listTypeChangeCallback) {
        List<Object> toList = new ArrayList<>();
        for (T t : fromCollection) {
            toList.add(listTypeChangeCallback.service(t));
        }
        return toList;
    }
    // endregion

    // region sort

    public static void sortAsc(Collection<? extends Number> collection) {
        sort(collection, true);
    }

    public static void sortDesc(Collection<? extends Number> collection) {
        sort(collection, false);
    }

    private static <T extends Number> void sort(Collection<T> collection, boolean ascOrDesc) {

        // For a List argument init returns the same list, so the sort happens in place; any other
        // collection is refilled from the sorted copy, which keeps the order where it keeps one.
        List<T> list = init(collection);

        if (ascOrDesc) {
            // Comparing doubleValue lets mixed Number types sort together: Integer 2 and Double
            // 1.5 come out as 1.5, 2.
            list.sort(Comparator.comparingDouble(Number::doubleValue));
        } else {
            // Reverse natural ordering needs mutually Comparable elements, such as all Integers.
            list.sort(Collections.reverseOrder());
        }
        if (!(collection instanceof List)) {
            collection.clear();
            collection.addAll(list);
        }

    }

    // endregion

    // region extract

    // Without a Random the elements are taken from the front
    public static <T> List<T> extract(Collection<T> collection, int quantity) {
        return extract(collection, quantity, null);
    }

    // Takes a random quantity between 1 and the collection size
    public static <T> List<T> extract(Collection<T> collection, Random random) {
        return extract(collection, RandomUtil.randomIntArea(random, 1, collection.size()), random);
    }

    // The extracted elements are removed from the source collection
    public static <T> List<T> extract(Collection<T> oldCollection, int quantity, Random random) {
        // Size is read before removals shrink oldList, which fixes the loop bound; quantity above
        // size is capped, so size 3 with quantity 5 extracts 3.
        int size = oldCollection.size();
        List<T> oldList = init(oldCollection);

        List<T> newList = new ArrayList<>();

        for (int i = 0; i < Math.min(size, quantity); i++) {
            newList.add(NullUtil.isNull(random)
                    ? oldList.remove(0)
                    : RandomUtil.randomInList(random, oldList, true));
        }

        // For a List source oldList is the source itself, so remove(0) already shrank it; a
        // non-List source was copied, so its extracted elements are removed here by equals.
        if (!(oldCollection instanceof List)) {
            oldCollection.removeAll(newList);
        }

        return newList;
    }
    // endregion

    // region tree

    // Uses a List source as is, otherwise copies it
    private static <T> List<T> init(Collection<T> collection) {
        List<T> list;
        if (collection instanceof List) {
            list = (List<T>) collection;
        } else {
            list = new ArrayList<>(collection);
        }
        return list;
    }

    // Builds trees from the elements whose parent id equals the given value; placed elements are removed from the list
    public static <T> List<Tree<T>> tree(List<T> list, TreeParam treeParam) {

        // Stays null, not an empty list, when no element carries the root parent id.
        List<Tree<T>> treeList = null;

        // Each element is turned into a map by FastJsonUtil.toMap to read its parent-id key;
        // matching roots leave list through searchMore's default removal.
        List<T> parentList = searchMore(list,
                (T t) -> Objects.equals(FastJsonUtil.toMap(t).get(treeParam.getPIdName()), treeParam.getPIdValue()));

        if (EmptyUtil.isNotNull(parentList)) {
            treeList = new ArrayList<>();

            for (T parent : parentList) {

                Tree<T> tree = new Tree<>(parent);

                // Direct children are the elements whose parent-id value equals this root's id
                // value; they are removed from list and wrapped as leaf nodes first.
                tree(tree,
                        searchMore(list,
                                (T t) -> FastJsonUtil.toMap(parent).get(treeParam.getIdName())
                                        .equals(FastJsonUtil.toMap(t).get(treeParam.getPIdName())))
                );

                // The recursive step then attaches deeper levels; since every placement removes
                // from list, an element appears at most once, and any element not reachable from a
                // root stays in list. For example, with idName "id", pIdName "pid" and pIdValue 0,
                // rows {id:1,pid:0}, {id:2,pid:1} and {id:3,pid:2} yield one tree 1 -> 2 -> 3.
                tree(list, treeParam, tree);

                treeList.add(tree);
            }
        }

        return treeList;
    }

    /**
     * Leaves children null when no child was found, which the recursive overload treats as a leaf.
     */
    private static <T> void tree(Tree<T> tree, List<T> list) {
        if (EmptyUtil.isNotNull(list)) {
            List<Tree<T>> treeList = new ArrayList<>();

            for (T t : list) {
                treeList.add(new Tree<>(t));
            }

            tree.setChildren(treeList);
        }
    }

    private static <T> void tree(List<T> list, TreeParam treeParam, Tree<T> parent) {
        if (EmptyUtil.isNotNull(list) && EmptyUtil.isNotNull(parent.getChildren())) {
            for (Tree<T> child : parent.getChildren()) {

                // Subtrees are built depth first: a child's whole subtree is finished before its
                // next sibling searches list.
                tree(child,
                        searchMore(list,
                                (T t) -> FastJsonUtil.toMap(child.getParent()).get(treeParam.getIdName())
                                        .equals(FastJsonUtil.toMap(t).get(treeParam.getPIdName())))
                );

                tree(list, treeParam, child);
            }
        }
    }
    // endregion

    // Returns a modifiable list
    public static <T> List<T> asList(T... ts) {
        // Arrays.asList gives a fixed-size view of the array, so copying it into an ArrayList is
        // what permits add and remove.
        return new ArrayList<>(Arrays.asList(ts));
    }

    // Collections among the arguments are flattened into the result
    public static <T> List<T> asListX(Object... os) {
        List<T> list = new ArrayList<>();
        for (Object o : os) {
            if (o instanceof Collection) {
                // Only one level is flattened: asListX(1, [2, 3], 4) gives [1, 2, 3, 4], but a
                // collection nested inside that list stays one element. Casts are unchecked, so a
                // wrong type fails only when an element is read.
                list.addAll((Collection<? extends T>) o);
            } else {
                list.add((T) o);
            }
        }
        return list;
    }
}
