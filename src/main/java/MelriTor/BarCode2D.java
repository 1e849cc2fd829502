package MelriTor;

import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.PDF417;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * PDF417 component: ZXing encodes, BarCode paints. Modules are X wide and 3 X high.
 */
public class BarCode2D extends BarCode{

/** 0 in PDFRows or PDFColumns lets the encoder choose; PDFECLevel is 0 to 8. */
public int PDFRows=0, PDFColumns=0, PDFECLevel=2;

// 0 = binary, 1 = text, 2 = numeric
public int PDFMode=0;

void encode(Graphics2D g) throws Exception{
  PDF417 p=new PDF417();
  p.setCompaction(PDFMode==0?Compaction.BYTE:PDFMode==2?Compaction.NUMERIC:Compaction.TEXT);
  p.setDimensions(PDFColumns>0?PDFColumns:30,PDFColumns>0?PDFColumns:1,PDFRows>0?PDFRows:90,PDFRows>0?PDFRows:3);
  p.generateBarcodeLogic(code,PDFECLevel);
  byte[][] m=p.getBarcodeMatrix().getMatrix();
  double x=X*resolution;
  for(int r=0;r<m.length;r++)
    for(int c=0;c<m[r].length;c++)
      if(m[r][c]==1) bars.add(new Rectangle2D.Double(c*x,(m.length-1-r)*3*x,x,3*x));
  box=new Rectangle2D.Double(0,0,m[0].length*x,m.length*3*x);
}

}
