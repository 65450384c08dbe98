/*
 * Contract for a layout that can start a pull-to-refresh action.
 */
package com.solvetix.view.listener;

public interface ILoadingLayout {

    public void pullToRefresh();
    
}
