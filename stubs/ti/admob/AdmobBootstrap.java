/*
 * Stand-in for the ti.admob module's bootstrap class (an ad service, not rebuilt): the class that
 * the app registers for "ti.admob". It serves no ads.
 */
package ti.admob;

public final class AdmobBootstrap {
}
