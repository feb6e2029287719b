// Stand-in for the scanning SDK's annotation listener (renamed package barcodeannotations): told of
// taps on an annotation. Only named as a type by the tree.
package barcodeannotations;

public interface AnnotationListener {
}
