// Stand-in for Fresco's frame listener (renamed package app.backend): told of the frames an
// animation draws; the tree only hands it on.
package app.backend

interface FrameListener
