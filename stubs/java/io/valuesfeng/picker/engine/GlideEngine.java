// Stand-in for valuesfeng's picture picker (io.valuesfeng.picker): its Glide thumbnail engine.
package io.valuesfeng.picker.engine;

/**
 * The platform's picker draws its own thumbnails, so this engine has nothing to load.
 */
public class GlideEngine {
}
