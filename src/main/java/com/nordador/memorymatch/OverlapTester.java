package com.nordador.memorymatch;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

//classe com métodos utilitários para a dectecção de colisões

public final class OverlapTester
{
    // testa se dois rectângulos estão a colidir

    private static boolean overlapRectangles(Rectangle r1, Rectangle r2)
    {
        // Strict comparisons: rectangles that only share an edge, such as x 0..10 and 10..20, do
        // not overlap.
        return r1.x < r2.x + r2.width && r1.x + r1.width > r2.x && r1.y < r2.y + r2.height
                && r1.y + r1.height > r2.y;
    }

    // testa se um ponto está dentro de um rectângulo

    private static boolean pointInRectangle(Rectangle r, float x, float y)
    {
        // Inclusive bounds: a point on the border counts as inside, so x=10 lies in a rectangle at
        // x=0 with width 10.
        return r.x <= x && r.x + r.width >= x && r.y <= y && r.y + r.height >= y;
    }

    // outra versão que aceita um Vector2 em vez de dois floats

    private static boolean pointInRectangle(Rectangle r, Vector2 p)
    {
        return r.x <= p.x && r.x + r.width >= p.x && r.y <= p.y && r.y + r.height >= p.y;
    }
}
