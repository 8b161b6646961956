// Stand-in for the older client's matrix stack (not the real one): nothing is transformed.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
