/*
 * Supplies the task list extension, which turns list items starting with [ ] or [x] into checkbox
 * items.
 */
package org.bralarex.tools.apache.markdown.util;

import org.commonmark.Extension;
import org.commonmark.ext.task.list.items.TaskListItemsExtension;

public abstract class TaskListItemsExtensionUtil {

    public static Extension init(){
        return TaskListItemsExtension.create();
    }

}
