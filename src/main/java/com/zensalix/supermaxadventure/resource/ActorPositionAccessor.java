/*
 * Lets the Universal Tween Engine read and write an AnimatedActor's position, so tweens can
 * animate x, y or both. getValues fills the array that the engine interpolates, and setValues
 * writes the interpolated values back. Both methods cast the target to AnimatedActor, so a target
 * of any other type throws ClassCastException.
 */
package com.zensalix.supermaxadventure.resource;

import aurelienribon.tweenengine.TweenAccessor;

public class ActorPositionAccessor implements TweenAccessor<Object> {

    // tween types: 1 = x, 2 = y, 3 = x and y
    @Override
    public final int getValues(Object obj, int tweenType, float[] returnValues) {
        AnimatedActor target = (AnimatedActor) obj;

        // The return value is how many slots were filled. Type 3 uses two slots, x in slot 0 and y
        // in slot 1, and setValues reads them back in that same order.
        switch (tweenType) {
            case 1:
                returnValues[0] = target.getX();
                return 1;
            case 2:
                returnValues[0] = target.getY();
                return 1;
            case 3:
                returnValues[0] = target.getX();
                returnValues[1] = target.getY();
                return 2;
            default:
                assert false;
                return -1;
        }
    }

    @Override
    public final void setValues(Object obj, int tweenType, float[] newValues) {
        AnimatedActor target = (AnimatedActor) obj;

        switch (tweenType) {
            case 1:
                target.setX(newValues[0]);
                break;
            case 2:
                target.setY(newValues[0]);
                break;
            case 3:
                target.setX(newValues[0]);
                target.setY(newValues[1]);
                break;
            default:
                assert false;
        }
    }
}
