// The scanning SDK's annotation component under its package "elements": the same component as
// lb.AnnotationComponent, the name the check annotations use.
package elements

typealias AnnotationComponent = lb.AnnotationComponent
