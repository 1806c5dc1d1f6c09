/*
 * Picks random ints, longs and elements of arrays and lists. Each overload without a Random
 * argument passes ThreadLocalRandom.current() to the overload that takes one, so a caller can
 * supply its own seeded Random for repeatable results. The range methods add from to a draw that
 * starts at zero. The element pickers draw an index below the array length or list size.
 */
package org.bralarex.tools.oracle.random;

import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomUtil {


	public static int randomIntArea(int from, int to) {
		return randomIntArea(ThreadLocalRandom.current(), from, to);
	}

	/**
	 * 随机一个[from,to]之间的整数
	 */
	public static int randomIntArea(Random random, int from, int to) {
		// Both ends are included: from=3, to=5 calls randomInt with 3, which returns 0..2, so the
		// result is 3..5. When to is less than from, the bound is zero or negative and nextInt
		// throws IllegalArgumentException.
		return from + randomInt(random, to - from + 1);
	}

	public static long randomLongArea(long from, long to) {
		return randomLongArea(ThreadLocalRandom.current(), from, to);
	}

	/**
	 * 随机一个[from,to]之间的整数
	 */
	public static long randomLongArea(ThreadLocalRandom threadLocalRandom, long from, long to) {
		return from + randomLong(threadLocalRandom, to - from + 1);
	}

	/**
	 * 随机一个[0,len)之间的随机整数
	 */
	public static int randomInt(int bound) {
		return randomInt(ThreadLocalRandom.current(), bound);
	}

	/**
	 * 随机一个[0,len)之间的随机整数
	 */
	public static int randomInt(Random random, int bound) {
		// nextInt rejects a bound of zero or less, so every picker that comes here fails on an
		// empty array or list.
		return random.nextInt(bound);
	}

	/**
	 * 随机一个[0,len)之间的随机长整数
	 */
	public static long randomLong(long bound) {
		return randomLong(ThreadLocalRandom.current(), bound);
	}

	/**
	 * 随机一个[0,len)之间的随机长整数
	 */
	public static long randomLong(ThreadLocalRandom threadLocalRandom, long bound) {
		// The bound is excluded, and nextLong throws for a bound that is not positive.
		return threadLocalRandom.nextLong(bound);
	}

	/**
	 * 随机数组中的一个元素
	 */
	public static <T> T randomInArray(T[] array) {
		return randomInArray(ThreadLocalRandom.current(), array);
	}

	/**
	 * 随机数组中的一个元素
	 */
	public static <T> T randomInArray(Random random, T[] array) {
		return array[randomInt(random, array.length)];
	}

	/**
	 * 随机List中的一个元素,不移除元素
	 */
	public static <T> T randomInList(List<T> list) {
		return randomInList(list, false);
	}
	/**
	 * 随机List中的一个元素
	 * @param remove 是否随机后移除
	 */
	public static <T> T randomInList(List<T> list, boolean remove) {
		return randomInList(ThreadLocalRandom.current(), list, remove);
	}

	/**
	 * 随机List中的一个元素,不移除元素
	 */
	public static <T> T randomInList(Random random, List<T> list) {
		return randomInList(random, list, false);
	}

	/**
	 * 随机List中的一个元素
	 * @param remove 是否随机后移除
	 */
	public static <T> T randomInList(Random random, List<T> list, boolean remove) {
		int index = randomInt(random, list.size());
		// With remove set, the chosen element is taken out of the list, so repeated calls draw
		// without replacement; an unmodifiable list throws here.
		return remove ? list.remove(index) : list.get(index);
	}

}
