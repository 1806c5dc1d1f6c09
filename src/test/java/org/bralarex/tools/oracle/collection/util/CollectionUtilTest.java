/*
 * Checks ListUtil, SetUtil, ArrayUtil and MapUtil, with the focus on which calls change the
 * collection passed in. searchOnce, searchMore, the comparator form of distinct, extract and
 * transfer take elements out of their source unless a false flag is given. tree links rows by id
 * and parent id and removes the rows it places. The converters map between Integer, String and
 * File forms, and MapUtil.humpKey turns underscore keys into camel case.
 */
package org.bralarex.tools.oracle.collection.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.bralarex.tools.oracle.collection.model.Tree;
import org.bralarex.tools.oracle.collection.param.TreeParam;
import org.junit.jupiter.api.Test;

class CollectionUtilTest {

    @Test
    void listSearchesAndRemovesMatches() {
        // asList must give a mutable list, because the searches below remove from it.
        List<Integer> list = ListUtil.asList(1, 5, 2, 7, 5);
        // searchOnce returns the first match, 5.
        assertEquals(5, ListUtil.searchOnce(list, i -> i > 4));
        // removal goes by equals, so both 5s leave
        assertEquals(List.of(1, 2, 7), list);
        // With the false flag the matches are only returned and the list keeps them.
        assertEquals(List.of(2, 7), ListUtil.searchMore(list, i -> i > 1, false));
        assertEquals(List.of(1, 2, 7), list);
        // Without the flag, 2 and 7 are removed and only 1 is left.
        assertEquals(List.of(2, 7), ListUtil.searchMore(list, i -> i > 1));
        assertEquals(List.of(1), list);
        // When nothing matches, the result is null.
        assertNull(ListUtil.searchOnce(list, i -> i > 1));
    }

    @Test
    void listDistinctsSortsAndConverts() {
        assertEquals(Set.of(1, 2), new HashSet<>(ListUtil.distinct(List.of(1, 2, 1))));
        List<Integer> source = ListUtil.asList(1, 11, 2, 12, 21);
        // Keyed by last digit, 1, 11 and 21 share 1 and 2, 12 share 2, so the first of each, [1,
        // 2], is kept, and the source is emptied completely.
        assertEquals(List.of(1, 2), ListUtil.distinct(source, (a, b) -> a % 10 == b % 10));
        assertTrue(source.isEmpty());

        List<Number> numbers = new ArrayList<>(List.of(2, 1.5, 3L));
        ListUtil.sortAsc(numbers);
        // Mixed Number types are ordered by numeric value: 1.5 < 2 < 3L.
        assertEquals(List.of(1.5, 2, 3L), numbers);
        List<Integer> ints = ListUtil.asList(2, 3, 1);
        ListUtil.sortDesc(ints);
        assertEquals(List.of(3, 2, 1), ints);
        Set<Integer> ordered = new LinkedHashSet<>(List.of(2, 3, 1));
        // sortAsc reorders the LinkedHashSet in place, so its iteration order becomes 1, 2, 3.
        ListUtil.sortAsc(ordered);
        assertEquals(List.of(1, 2, 3), new ArrayList<>(ordered));

        assertEquals(List.of("1", "2"), ListUtil.intToStrList(List.of(1, 2)));
        assertEquals(List.of(1, 2), ListUtil.strToIntList(List.of("1", "2")));
        assertThrows(RuntimeException.class, () -> ListUtil.strToIntList(List.of("x")));
        // The round trip gives an absolute path and not the relative "a" it started from.
        assertEquals(List.of(new File("a").getAbsolutePath()), ListUtil.fileToStrList(ListUtil.strToFileList(List.of("a"))));
        // asListX flattens collection arguments by one level.
        assertEquals(List.of(1, 2, 3, 4), ListUtil.asListX(1, List.of(2, 3), 4));

        List<Integer> moved = ListUtil.asList(1, 2);
        assertEquals(List.of(1, 2), ListUtil.transfer(moved));
        assertTrue(moved.isEmpty());
        // The seeded shuffle is checked only as a permutation: same elements and same size.
        List<Integer> shuffled = ListUtil.random(new Random(1), ListUtil.asList(1, 2, 3, 4));
        assertEquals(Set.of(1, 2, 3, 4), new HashSet<>(shuffled));
        assertEquals(4, shuffled.size());
    }

    @Test
    void listExtractsFromTheSource() {
        List<Integer> list = ListUtil.asList(1, 2, 3);
        // The count takes elements from the front and leaves the rest in the source.
        assertEquals(List.of(1, 2), ListUtil.extract(list, 2));
        assertEquals(List.of(3), list);

        Set<Integer> set = new HashSet<>(Set.of(1, 2, 3));
        // A count above the size takes everything without error.
        assertEquals(3, ListUtil.extract(set, 5).size());
        assertTrue(set.isEmpty());

        List<Integer> pool = ListUtil.asList(1, 2, 3, 4);
        // The random form takes a non-empty subset, and the picked elements and what is left
        // divide the pool between them.
        List<Integer> picked = ListUtil.extract(pool, new Random(7));
        assertFalse(picked.isEmpty());
        assertEquals(4, picked.size() + pool.size());
        picked.forEach(i -> assertFalse(pool.contains(i)));
    }

    @Test
    void listBuildsTrees() {
        List<Map<String, Integer>> rows = ListUtil.asList(
                Map.of("id", 1, "pid", 0), Map.of("id", 2, "pid", 1), Map.of("id", 3, "pid", 2),
                Map.of("id", 4, "pid", 1), Map.of("id", 9, "pid", 8));
        // The root parent id is 0. Rows 2 and 4 hang under 1 and row 3 under 2, while row 9 points
        // at 8, which is absent.
        List<Tree<Map<String, Integer>>> trees = ListUtil.tree(rows, new TreeParam("id", "pid", 0));

        assertEquals(1, trees.size());
        Tree<Map<String, Integer>> root = trees.get(0);
        assertEquals(1, root.getParent().get("id"));
        // Children follow row order, so 2 comes before 4.
        assertEquals(2, root.getChildren().size());
        assertEquals(3, root.getChildren().get(0).getChildren().get(0).getParent().get("id"));
        // A leaf has null children, not an empty list.
        assertNull(root.getChildren().get(1).getChildren());
        // the row no root reaches stays in the list
        assertEquals(List.of(Map.of("id", 9, "pid", 8)), rows);
        // With no row whose parent id is 0, the result is null and not an empty list.
        assertNull(ListUtil.tree(rows, new TreeParam("id", "pid", 0)));
        // a root may carry no parent id at all
        List<Tree<Map<String, Integer>>> unparented = ListUtil.tree(
                ListUtil.asList(Map.of("id", 1), Map.of("id", 2, "pid", 1)), new TreeParam("id", "pid", null));
        // A null root value matches the row that has no "pid" key.
        assertEquals(2, unparented.get(0).getChildren().get(0).getParent().get("id"));
    }

    @Test
    void setHelpers() {
        Set<Integer> set = new HashSet<>(Set.of(1, 2, 3));
        // SetUtil follows the same flag rule: with false the set keeps all three elements.
        assertEquals(Set.of(2, 3), SetUtil.searchMore(set, i -> i > 1, false));
        assertEquals(3, set.size());
        assertEquals(1, SetUtil.searchOnce(set, i -> i < 2));
        assertEquals(Set.of(2, 3), set);
        assertEquals(Set.of(2, 3), SetUtil.transfer(set));
        assertTrue(set.isEmpty());

        assertEquals(2, SetUtil.distinct(ListUtil.asList(1, 11, 2, 12), (a, b) -> a % 10 == b % 10).size());
        assertEquals(Set.of(1, 2), SetUtil.distinct(List.of(1, 2, 1)));
        // "1" and "01" both parse to 1, so the set holds one element.
        assertEquals(Set.of(1), SetUtil.strToIntSet(List.of("1", "01")));
        assertEquals(Set.of("1"), SetUtil.intToStrSet(List.of(1)));
        assertThrows(RuntimeException.class, () -> SetUtil.strToIntSet(List.of("x")));
        assertEquals(Set.of(1, 2, 3), SetUtil.asSetX(1, List.of(2, 3)));
        assertEquals(Set.of(1, 2), SetUtil.asSet(1, 2, 2));
        List<Integer> pool = ListUtil.asList(1, 2, 3);
        // extract from a list can collect into a set, taking the first two elements and leaving 3.
        assertEquals(Set.of(1, 2), SetUtil.extract(pool, 2));
        assertEquals(List.of(3), pool);
    }

    @Test
    void arrayAndMapHelpers() {
        // mergeArray concatenates arrays of different types into one Object[] and keeps their
        // order.
        assertArrayEquals(new Object[]{1, 2, "a"}, ArrayUtil.mergeArray(new Integer[]{1, 2}, new String[]{"a"}));
        assertArrayEquals(new String[]{"1", "2"}, ArrayUtil.intToStrArray(new Integer[]{1, 2}));
        assertArrayEquals(new Integer[]{42, -7}, ArrayUtil.strToIntArray(new String[]{"42", "-7"}));
        // "4.2" is not an integer string, so it throws, and so does a null element when turned
        // into a String.
        assertThrows(RuntimeException.class, () -> ArrayUtil.strToIntArray(new String[]{"4.2"}));
        assertThrows(RuntimeException.class, () -> ArrayUtil.intToStrArray(new Integer[]{null}));
        assertEquals(new File("b").getAbsolutePath(), ArrayUtil.fileToStrArray(ArrayUtil.strToFileArray(new String[]{"b"}))[0]);

        Map<String, ?> humped = MapUtil.humpKey(Map.of("USER_NAME", "x", "home_addr", Map.of("zip_code", 1),
                "rows", List.of(Map.of("a_b", 1))));
        // Upper-case keys come out as userName and keys of nested maps are converted, but maps
        // inside a list value keep keys like a_b, while a list given directly has its maps
        // converted.
        assertEquals(Map.of("userName", "x", "homeAddr", Map.of("zipCode", 1), "rows", List.of(Map.of("a_b", 1))), humped);
        assertEquals(List.of(Map.of("aB", 1)), MapUtil.humpKey(Arrays.asList(Map.of("a_b", 1))));
    }
}
