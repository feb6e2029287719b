// Stand-in for Fresco's animated image result (renamed package app.imageinfo): the animated image
// whose frames an animation draws.
package app.imageinfo

class AnimatedImageInfo(@JvmField val animatedImage: AnimatedImage)
