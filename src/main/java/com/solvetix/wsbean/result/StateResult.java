/*
 * Carries one boolean outcome, which reads false until the setter stores true.
 */
package com.solvetix.wsbean.result;

public class StateResult extends YPRestResult
{

    private boolean boolState;

    public boolean isBoolState()
    {
        return boolState;
    }

    public void setBoolState(boolean boolState)
    {
        this.boolState = boolState;
    }
    
}
