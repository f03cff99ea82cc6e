/*
 * Lets the Universal Tween Engine read and write an OrthographicCamera's position. It uses the
 * same tween type numbers as ActorPositionAccessor: 1 for x, 2 for y, 3 for both. Only position.x
 * and position.y are touched. libGDX cameras recompute their matrices in update(), which neither
 * method here calls.
 */
package com.zensalix.supermaxadventure.resource;

import aurelienribon.tweenengine.TweenAccessor;
import com.badlogic.gdx.graphics.OrthographicCamera;

public class CameraPositionAccessor implements TweenAccessor<Object> {

    // tween types: 1 = x, 2 = y, 3 = x and y
    @Override
    public final int getValues(Object obj, int tweenType, float[] returnValues) {
        OrthographicCamera target = (OrthographicCamera) obj;
        // Type 3 fills two slots, x then y, and reports 2 so the engine interpolates both values.
        // setValues expects the same order.
        switch (tweenType) {
            case 1:
                returnValues[0] = target.position.x;
                return 1;
            case 2:
                returnValues[0] = target.position.y;
                return 1;
            case 3:
                returnValues[0] = target.position.x;
                returnValues[1] = target.position.y;
                return 2;
            default:
                assert false;
                return -1;
        }
    }

    @Override
    public final void setValues(Object obj, int tweenType, float[] newValues) {
        OrthographicCamera target = (OrthographicCamera) obj;
        switch (tweenType) {
            case 1:
                target.position.x = newValues[0];
                break;
            case 2:
                target.position.y = newValues[0];
                break;
            case 3:
                target.position.x = newValues[0];
                target.position.y = newValues[1];
                break;
            default:
                assert false;
        }
    }
}
