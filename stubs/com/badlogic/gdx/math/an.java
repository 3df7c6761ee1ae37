// Stand-in for libGDX's Rectangle under the name the game's code calls.
package com.badlogic.gdx.math;

public class an extends Rectangle {
}
