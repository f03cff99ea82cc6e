package common.data;

/** Stand-in for the tween engine's TweenManager under a second name. */
public class DataStore extends a.a.i_2 {
}
