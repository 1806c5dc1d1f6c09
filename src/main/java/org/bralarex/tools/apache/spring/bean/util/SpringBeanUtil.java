/*
 * Creates new instances of a target class and fills them from source objects through Spring
 * BeanUtils, copying properties by matching name, either for one object or element by element over
 * a list.
 */
package org.bralarex.tools.apache.spring.bean.util;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.bralarex.tools.oracle.exception.print.util.ExceptionPrintUtil;

/**
 * <p>
 * 阿帕奇 Spring Bean 工具类
 */
public abstract class SpringBeanUtil {

    /**
     * <p>
     * 复制
     *
     * @param source 源
     * @param c      类对象
     * @param <T>    类型
     * @return {@link T }
     */
    public static <T> T copy(Object source, Class<T> c) {
        try {
            // The target class needs an accessible no-argument constructor. Only properties that
            // are readable on the source and writable on the target under the same name are
            // copied. Instantiation and copy failures alike are rethrown as RuntimeException.
            T target = c.newInstance();
            BeanUtils.copyProperties(source, target);
            return target;
        } catch (Exception e) {
            throw new RuntimeException(
                    ExceptionPrintUtil.initExceptionPrintModel(
                            e));
        }
    }


    /**
     * <p>
     * 复制列表
     *
     * @param source 源
     * @param c      类对象
     * @param <T>    类型
     * @return {@link List }<{@link T }>
     */
    public static <T> List<T> copyList(List<?> source, Class<T> c) {
        List<T> target = new ArrayList<>();
        // Order is preserved. One failing element aborts the whole copy, and a null element makes
        // copy throw.
        for (Object o : source) {
            target.add(
                    SpringBeanUtil.copy(
                            o,
                            c));
        }
        return target;
    }

}
