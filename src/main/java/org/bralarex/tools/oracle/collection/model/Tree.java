/*
 * Mutable tree node: parent holds the element stored at this node, as ListUtil.tree fills it, and
 * children holds its subtrees, left null rather than empty when there are none.
 */
package org.bralarex.tools.oracle.collection.model;

import java.io.Serializable;
import java.util.List;

public class Tree<T> implements Serializable {
    private T parent;
    private List<Tree<T>> children;

    public Tree(T parent) {
        this.parent = parent;
    }

    public Tree() {
    }

    public Tree(final T parent, final List<Tree<T>> children) {
        this.parent = parent;
        this.children = children;
    }

    public T getParent() {
        return this.parent;
    }

    public List<Tree<T>> getChildren() {
        return this.children;
    }

    public void setParent(final T parent) {
        this.parent = parent;
    }

    public void setChildren(final List<Tree<T>> children) {
        this.children = children;
    }
}
